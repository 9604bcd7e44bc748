/*
 * Declares the quick-start endpoints: read the QuickStart data, post a QuickStartConfig and
 * receive a plain-text reply, and fetch a feedback URL as text.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.lordelio.admin.server.services.rest.resources.model.QuickStart;
import org.lordelio.admin.server.services.rest.resources.model.QuickStartConfig;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface QuickStartApi {

    @GET
    @Path("/rest/quickstart")
    @Produces("application/json")
	QuickStart getQuickStart() throws RestException;

    @POST
    @Path("/rest/quickstartconfig")
    @Consumes("application/json")
    @Produces("text/plain")
	String quickStartConfig(QuickStartConfig config) throws RestException;

    /**
     * Bound to POST despite the get prefix, so a GET on /rest/feedbackUrl does not reach this
     * method.
     */
    @POST
    @Path("/rest/feedbackUrl")
    @Produces("text/plain")
    String getFeedbackUrl() throws RestException;
}
