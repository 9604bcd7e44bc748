/*
 * Declares the JAX-RS endpoints for acting on one session of an application and for listing its
 * recordings and dumps; an implementing resource supplies the behaviour, and any method may fail
 * with RestException. Actions are POSTs under /rest/session/{id}, reads are GETs, and shutdown is
 * a DELETE on the same path as getSession, so only the HTTP verb tells those two apart.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import java.util.List;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.lordelio.admin.server.services.rest.resources.model.HeapDumpInfo;
import org.lordelio.admin.server.services.rest.resources.model.Recordings;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.rest.resources.model.ThreadDumps;
import org.lordelio.server.common.service.rest.RestException;

/**
 * The sessions of an application: one session, its metrics, recording, dumps, statistics logging
 * and shutdown.
 */
@Path("/")
public interface ManageSessionsApi {

    @GET
    @Path("/rest/session/{id}")
    @Produces("application/json")
    SwingSession getSession(@PathParam("id") String id) throws RestException;

    @GET
    @Path("/rest/metrics/{instanceId}")
    @Produces("application/json")
    SwingSession getMetrics(@PathParam("instanceId") String instanceId) throws RestException;

    @POST
    @Path("/rest/session/{id}/startRecording")
    @Produces("application/json")
    SwingSession startRecording(@PathParam("id") String id) throws RestException;

    @POST
    @Path("/rest/session/{id}/stopRecording")
    @Produces("application/json")
    SwingSession stopRecording(@PathParam("id") String id) throws RestException;

    @POST
    @Path("/rest/session/{id}/threadDump")
    void requestThreadDump(@PathParam("id") String id) throws RestException;

    @POST
    @Path("/rest/session/{id}/heapDump")
    void requestHeapDump(@PathParam("id") String id) throws RestException;

    /**
     * Bound from the {id} path segment despite the parameter name; a missing enabled query
     * parameter passes null, not false.
     */
    @POST
    @Path("/rest/session/{id}/statisticsLogging")
    void toggleStatisticsLogging(@PathParam("id") String instanceId, @QueryParam("enabled") Boolean enabled) throws RestException;

    /**
     * forceKill is plain text, not a Boolean, and is null when absent.
     */
    @DELETE
    @Path("/rest/session/{id}")
    void shutdown(@PathParam("id") String id, @QueryParam("forceKill") String forceKill) throws RestException;

    /**
     * Every paging, search and order parameter is boxed or a string, so any left out arrives as
     * null; they match the shapes that CollectionRestBuilder's search, order and
     * buildWithPagination take.
     */
    @GET
    @Path("/rest/recordings")
    @Produces("application/json")
    Recordings listRecordings(@QueryParam("instanceId") String instanceId,
                              @QueryParam("page") Integer page,
                              @QueryParam("pageSize") Integer pageSize,
                              @QueryParam("searchTerm") String searchTerm,
                              @QueryParam("orderBy") String orderBy,
                              @QueryParam("orderDir") String orderDir,
                              @QueryParam("overlap") Integer overlap) throws RestException;

    @GET
    @Path("/rest/threadDumps")
    @Produces("application/json")
    ThreadDumps listThreadDumps(@QueryParam("instanceId") String instanceId,
                                @QueryParam("page") Integer page,
                                @QueryParam("pageSize") Integer pageSize,
                                @QueryParam("searchTerm") String searchTerm,
                                @QueryParam("orderBy") String orderBy,
                                @QueryParam("orderDir") String orderDir,
                                @QueryParam("overlap") Integer overlap) throws RestException;

    /**
     * Heap dumps come as a plain list filtered only by instanceId, without paging, search or
     * ordering parameters.
     */
    @GET
    @Path("/rest/heapDumps")
    @Produces("application/json")
    List<HeapDumpInfo> listHeapDumps(@QueryParam("instanceId") String instanceId) throws RestException;
}
