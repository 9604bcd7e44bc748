/*
 * Declares the log viewing endpoints for the admin console, auto scaling, sessions, servers and
 * session pools. A paged, searchable overview lists the logs. Each log source has a POST that
 * takes a LogRequest body and returns a LogResponse. The console and server logs also have GET
 * download endpoints that return octet-stream.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.lordelio.admin.server.services.rest.resources.model.LogRequest;
import org.lordelio.admin.server.services.rest.resources.model.LogResponse;
import org.lordelio.admin.server.services.rest.resources.model.LogsOverview;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface ViewLogsApi {

    /**
     * All eight filters are optional query parameters, and the Integer ones are null rather than
     * zero when omitted.
     */
    @GET
    @Path("/rest/logs/overview")
    @Produces("application/json")
	LogsOverview getLogsOverview(@QueryParam("type") String overviewType,
								 @QueryParam("app") String appFilter,
								 @QueryParam("page") Integer page,
								 @QueryParam("pageSize") Integer pageSize,
								 @QueryParam("searchTerm") String searchText,
								 @QueryParam("orderBy") String orderBy,
								 @QueryParam("orderDir") String orderDirection,
								 @QueryParam("overlap") Integer overlapBy) throws RestException;

    @POST
    @Path("/rest/logs/console")
    @Consumes("application/json")
    @Produces("application/json")
	LogResponse getAdminConsoleLogs(LogRequest logRequest) throws RestException;

    /**
     * Declared as Object, so the runtime picks the body writer from the actual returned type when
     * it builds the response.
     */
    @GET
    @Path("/rest/logs/console/download")
    @Produces("application/octet-stream")
	Object downloadAdminConsoleLogs() throws RestException;

    @POST
    @Path("/rest/logs/scaling")
    @Consumes("application/json")
    @Produces("application/json")
	LogResponse getAutoScalingLogs(LogRequest log) throws RestException;

    /**
     * Takes three query parameters naming the pool, instance and app path, and reads the
     * LogRequest from the JSON body because it is the one parameter without an annotation.
     */
    @POST
    @Path("/rest/logs/session")
    @Consumes("application/json")
    @Produces("application/json")
	LogResponse getSessionLogs(@QueryParam("sessionPoolId") String poolId,
							   @QueryParam("instanceId") String instanceId,
							   @QueryParam("appPath") String appPath,
							   LogRequest logRequest) throws RestException;

    /**
     * {id} binds to serverId and {type} to logType; the download endpoint uses the same two
     * segments with "/download" appended.
     */
    @POST
    @Path("/rest/logs/server/{id}/{type}")
    @Consumes("application/json")
    @Produces("application/json")
	LogResponse getServerLogs(@PathParam("id") String serverId, @PathParam("type") String logType,
							  LogRequest logRequest) throws RestException;

    @GET
    @Path("/rest/logs/server/{id}/{type}/download")
    @Produces("application/octet-stream")
	Object downloadServerLogs(@PathParam("id") String serverId, @PathParam("type") String logType) throws RestException;

    /**
     * Unlike getSessionLogs, this method takes the pool id from the path segment, not from a query
     * parameter.
     */
    @POST
    @Path("/rest/logs/sessionpool/{id}")
    @Consumes("application/json")
    @Produces("application/json")
	LogResponse getSessionPoolLogs(@PathParam("id") String sessionPoolId, LogRequest logRequest) throws RestException;
}
