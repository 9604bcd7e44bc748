/*
 * Declares the endpoints for health checks, server and hub configuration, test settings, and
 * running a whole profile in a single blocking call.
 */
package org.lordelio.test.service.rest.resources.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.test.service.rest.resources.data.SeleniumHubInformation;
import org.lordelio.test.service.rest.resources.data.ServerConfig;
import org.lordelio.test.service.rest.resources.data.TestCaseRunProfile;
import org.lordelio.test.service.rest.resources.data.TestConfig;

@Path("/")
public interface PublicApi {
    
    /**
     * Declared as Object; the implementation narrows it to a String that holds JSON text.
     */
    @GET
    @Path("/rest/checkTestServer")
    @Produces(MediaType.APPLICATION_JSON)
    Object checkTestServer(@QueryParam("testToolUrl") String testToolUrl) throws RestException;
    
    @GET
    @Path("/rest/config")
    @Produces(MediaType.APPLICATION_JSON)
    ServerConfig config() throws RestException;
    
    @GET
    @Path("/rest/getGridInformation")
    @Produces(MediaType.APPLICATION_JSON)
    SeleniumHubInformation getGridInformation(@QueryParam("hubUrl") String hubUrl) throws RestException;

    /**
     * Also declared as Object; the implementation returns an empty JSON object.
     */
    @GET
    @Path("/rest/health")
    @Produces(MediaType.APPLICATION_JSON)
    Object health() throws RestException;
    
    /**
     * Answers in plain text and holds the request open until the whole run finishes.
     */
    @POST
    @Path("/rest/runTest")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.TEXT_PLAIN)
    String runTest(TestCaseRunProfile runProfile) throws RestException;
    
    @GET
    @Path("/rest/testConfig")
    @Produces(MediaType.APPLICATION_JSON)
    TestConfig testConfig() throws RestException;

}
