/*
 * Declares the session endpoints, all GET under /rest: a plain-text health check, login with an
 * optional access id, token refresh and logout.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.lordelio.admin.server.services.rest.resources.model.RefreshTokenResult;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface LoginApi {

    @GET
    @Path("/rest/health")
    @Produces("text/plain")
    String health() throws RestException;

    /**
     * accessId is bound from the "accessId" query parameter and is null when that parameter is
     * absent.
     */
    @GET
    @Path("/rest/login")
    @Produces("application/json")
	RefreshTokenResult login(@QueryParam("accessId") String accessId) throws RestException;

    /**
     * Binds no request parameters, so any input it relies on is not declared in this signature.
     */
    @GET
    @Path("/rest/refreshToken")
    @Produces("application/json")
	RefreshTokenResult refreshToken() throws RestException;

    @GET
    @Path("/rest/logout")
	void logout() throws RestException;
}
