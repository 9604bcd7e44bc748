/*
 * Declares the endpoints that read, derive and save the application configuration, look up
 * configuration variables, and run setup and lifecycle actions. getConfig returns a Config as
 * JSON. getMeta takes the current Config in the request body and returns a Config. saveConfig
 * takes a Config and answers with a list of strings. The variable lookups take the variable type
 * from the path, and the setup and lifecycle actions are POSTs.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.lordelio.admin.server.services.rest.resources.model.Config;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsRequest;
import org.lordelio.admin.server.services.rest.resources.model.ConfigureOracleFormsResult;
import org.lordelio.admin.server.services.rest.resources.model.CreateWebFolderResult;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface ManageConfigurationApi {

    @GET
    @Path("/rest/config")
    @Produces("application/json")
	Config getConfig() throws RestException;

    @POST
    @Path("/rest/config")
    @Consumes("application/json")
    @Produces("application/json")
	List<String> saveConfig(Config config) throws RestException;

    @POST
    @Path("/rest/metaConfig")
    @Consumes("application/json")
    @Produces("application/json")
	Config getMeta(Config currentConfig) throws RestException;

    @GET
    @Path("/rest/variables/resolve/{type}")
    @Produces("application/json")
	Map<String, List<String>> resolve(@PathParam("type") String type,
									 @QueryParam("resolve") @DefaultValue("") String search,
									 @QueryParam("sessionPoolId") @DefaultValue("") String sessionPoolId) throws RestException;

    /**
     * Same shape as resolve, but the term comes from the search query parameter, and each key maps
     * to a single string rather than a list.
     */
    @GET
    @Path("/rest/variables/search/{type}")
    @Produces("application/json")
	Map<String, String> searchVariables(@PathParam("type") String type,
									 @QueryParam("search") @DefaultValue("") String search,
									 @QueryParam("sessionPoolId") @DefaultValue("") String sessionPoolId) throws RestException;

    @POST
    @Path("/rest/configureOracleForms")
    @Consumes("application/json")
    @Produces("application/json")
	ConfigureOracleFormsResult configureOracleForms(ConfigureOracleFormsRequest request) throws RestException;

    @POST
    @Path("/rest/createWebFolder")
    @Produces("application/json")
	CreateWebFolderResult createWebFolder() throws RestException;

    /**
     * Start, stop and removal of the application on every server (permissions rest_startApp,
     * rest_stopApp, rest_removeApp).
     */
    @POST
    @Path("/rest/startApp")
    void startApp() throws RestException;

    @POST
    @Path("/rest/stopApp")
    void stopApp() throws RestException;

    @POST
    @Path("/rest/removeApp")
    void removeApp() throws RestException;

}
