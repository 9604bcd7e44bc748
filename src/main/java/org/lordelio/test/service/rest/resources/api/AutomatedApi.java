/*
 * Declares the endpoints that start, stop and poll test runs and fetch what each run produced.
 * Artifact endpoints name a run by a session id and a run number, both taken from the path. The
 * run-profile endpoints take no arguments and act on state that the implementation keeps in the
 * caller's HTTP session.
 */
package org.lordelio.test.service.rest.resources.api;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.test.service.rest.resources.data.ReportTestResult;
import org.lordelio.test.service.rest.resources.data.TestCaseIds;
import org.lordelio.test.service.rest.resources.data.TestCaseRunProfile;
import org.lordelio.test.service.rest.resources.data.TestStatus;

/**
 * The interface is mapped at the root, and each method carries its full /rest path.
 */
@Path("/")
public interface AutomatedApi {
    
    @GET
    @Path("/rest/assertionTimes/{sessionId}/{run}")
    @Produces(MediaType.APPLICATION_JSON)
    List<AssertionTime> assertionTimes(@PathParam("sessionId") String sessionId, @PathParam("run") Integer run) throws RestException;
    
    /**
     * Takes the test id and the case ids as a JSON body, not in the path.
     */
    @POST
    @Path("/rest/checkTestStatus")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    TestStatus checkTestStatus(TestCaseIds testCaseIds) throws RestException;
    
    /**
     * A GET request, although it changes the stored run profile.
     */
    @GET
    @Path("/rest/clearRunProfile")
    @Produces(MediaType.APPLICATION_JSON)
    String clearRunProfile() throws RestException;
    
    @GET
    @Path("/rest/clearSuite")
    @Produces(MediaType.APPLICATION_JSON)
    String clearSuite() throws RestException;
    
    /**
     * Returns the stored logs as plain text, not as JSON.
     */
    @GET
    @Path("/rest/consoleLogs/{sessionId}/{run}")
    @Produces(MediaType.TEXT_PLAIN)
    String consoleLogs(@PathParam("sessionId") String sessionId, @PathParam("run") Integer run) throws RestException;
    
    @GET
    @Path("/rest/exception/{sessionId}/{run}")
    @Produces(MediaType.TEXT_PLAIN)
    String exception(@PathParam("sessionId") String sessionId, @PathParam("run") Integer run) throws RestException;
    
    @GET
    @Path("/rest/getRunProfile")
    @Produces(MediaType.APPLICATION_JSON)
    TestCaseRunProfile getRunProfile() throws RestException;
    
    @GET
    @Path("/rest/loadTestSuite/{project}/{file}")
    @Produces(MediaType.APPLICATION_JSON)
    String loadTestSuite(@PathParam("project") String project, @PathParam("file") String file) throws RestException;
    
    /**
     * Declared as JSON, but the implementation hands back a String it does not build itself.
     */
    @GET
    @Path("/rest/results/{sessionId}/{run}")
    @Produces(MediaType.APPLICATION_JSON)
    String results(@PathParam("sessionId") String sessionId, @PathParam("run") Integer run) throws RestException;
    
    /**
     * Always declared as PNG, whatever file name is requested.
     */
    @GET
    @Path("/rest/screenshot/{sessionId}/{run}/{fileName}")
    @Produces("image/png")
    byte [] screenshot(@PathParam("sessionId") String sessionId,@PathParam("run") Integer run,@PathParam("fileName") String fileName) throws RestException;
    
    @POST
    @Path("/rest/startTest")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    String startTest(TestCaseRunProfile runProfile) throws RestException;
    
    /**
     * A POST request with the id in the path and no body.
     */
    @POST
    @Path("/rest/stopTest/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    String stopTest(@PathParam("id") String id) throws RestException;
    
    @GET
    @Path("/rest/testResults")
    @Produces(MediaType.APPLICATION_JSON)
    List<ReportTestResult> testResults() throws RestException;

}
