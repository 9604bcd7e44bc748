/*
 * Declares the JAX-RS contract for the admin console's general read endpoints, each a GET under
 * /rest relative to the root path set on the interface. @Produces sets the response type per
 * method: text, JSON, PNG or binary file. Every method may throw RestException to the runtime. The
 * list endpoints take paging, search and sort options as optional query parameters.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.lordelio.admin.server.services.rest.resources.model.ActiveSessionsInfo;
import org.lordelio.admin.server.services.rest.resources.model.AppPaths;
import org.lordelio.admin.server.services.rest.resources.model.ApplicationInfo;
import org.lordelio.admin.server.services.rest.resources.model.Permissions;
import org.lordelio.admin.server.services.rest.resources.model.Sessions;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface BasicApi {
    @GET
    @Path("/rest/url")
    @Produces("text/plain")
    String getUrl() throws RestException;

    @GET
    @Path("/rest/version")
    @Produces("text/plain")
    String getVersion() throws RestException;

    @GET
    @Path("/rest/info")
    @Produces("application/json")
    ApplicationInfo getInfo() throws RestException;

    @GET
    @Path("/rest/permissions")
    @Produces("application/json")
    Permissions getPermissions() throws RestException;

    /**
     * The value type is a nested Map, so the response is a JSON object whose values are themselves
     * objects of name-to-number pairs.
     */
    @GET
    @Path("/rest/stats")
    @Produces("application/json")
    Map<String, Map<String, BigDecimal>> getStats() throws RestException;

    /**
     * The returned bytes are written unchanged as the response body with the image/png content
     * type.
     */
    @GET
    @Path("/rest/appicon")
    @Produces("image/png")
    byte[] getIcon() throws RestException;

    /**
     * Query parameters bind by name, not by position, so the different parameter order here and in
     * getSessions has no effect. Integer page and pageSize are null, not zero, when omitted.
     */
    @GET
    @Path("/rest/paths")
    @Produces("application/json")
    AppPaths getPaths(@QueryParam("searchTerm") String searchText,
						 @QueryParam("orderBy") String orderBy,
						 @QueryParam("orderDir") String orderDirection,
						 @QueryParam("page") Integer page,
						 @QueryParam("pageSize") Integer pageSize) throws RestException;

    @GET
    @Path("/rest/sessions")
    @Produces("application/json")
    Sessions getSessions(@QueryParam("type") String type,
						 @QueryParam("page") Integer page,
						 @QueryParam("pageSize") Integer pageSize,
						 @QueryParam("searchTerm") String searchText,
						 @QueryParam("orderBy") String orderBy,
						 @QueryParam("orderDir") String orderDirection,
						 @QueryParam("overlap") Integer overlapBy) throws RestException;

    /**
     * {linkId} matches a single path segment and cannot contain a slash; the returned File is sent
     * as an octet-stream body.
     */
    @GET
    @Path("/rest/link/{linkId}")
    @Produces("application/octet-stream")
    File downloadFileLink(@PathParam("linkId") String linkId) throws RestException;

    @GET
    @Path("/rest/activeSessionsInfo")
    @Produces("application/json")
    ActiveSessionsInfo activeSessionsInfo() throws RestException;
}
