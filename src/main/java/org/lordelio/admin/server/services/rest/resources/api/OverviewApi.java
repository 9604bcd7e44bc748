/*
 * Declares the overview dashboard endpoints: one JSON read, and per-pool drain, resume, stop and
 * websocket-URL reload requests keyed by the pool id in the path. It also declares an admin
 * console reload and a verbose-mode switch that takes a JSON body.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.lordelio.admin.server.services.rest.resources.model.Overview;
import org.lordelio.admin.server.services.rest.resources.model.VerboseModeRequest;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface OverviewApi {

    @GET
    @Path("/rest/overview")
    @Produces("application/json")
	Overview getOverview() throws RestException;

    @GET
    @Path("/rest/overview/sessionpool/drain/{id}")
	void requestSessionPoolDrainMode(@PathParam("id") String poolId) throws RestException;

    @GET
    @Path("/rest/overview/sessionpool/resume/{id}")
	void requestSessionPoolResume(@PathParam("id") String poolId) throws RestException;

    @GET
    @Path("/rest/overview/sessionpool/stop/{id}")
	void requestSessionPoolStop(@PathParam("id") String poolId) throws RestException;

    @GET
    @Path("/rest/overview/reloadWebsocketUrls")
	void requestAdminConsoleReloadWebsocketUrls() throws RestException;

    @GET
    @Path("/rest/overview/sessionpool/reloadWebsocketUrls/{id}")
	void requestSessionPoolReloadWebsocketUrls(@PathParam("id") String poolId) throws RestException;

    /**
     * The VerboseModeRequest is read from the JSON request body because it is the only parameter
     * without an annotation.
     */
    @POST
    @Path("/rest/overview/verbose")
    @Consumes("application/json")
	void setVerboseMode(VerboseModeRequest request) throws RestException;
}
