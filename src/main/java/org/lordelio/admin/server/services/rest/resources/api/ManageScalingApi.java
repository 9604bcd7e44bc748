/*
 * Declares the scaling configuration endpoints under /rest/scaling, following the general
 * configuration API. Both the stored config and the metaConfig round trip use the generic
 * MetaObject. saveScalingConfig returns nothing, and the variable lookups take no sessionPoolId.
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

import org.lordelio.admin.server.services.rest.resources.model.MetaObject;
import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface ManageScalingApi {

    @GET
    @Path("/rest/scaling/config")
    @Produces("application/json")
	MetaObject getScalingConfig() throws RestException;

    @POST
    @Path("/rest/scaling/config")
    @Consumes("application/json")
	void saveScalingConfig(MetaObject config) throws RestException;

    @POST
    @Path("/rest/scaling/metaConfig")
    @Consumes("application/json")
    @Produces("application/json")
	MetaObject getScalingMeta(MetaObject currentConfig) throws RestException;

    /**
     * When statType is omitted the runtime passes "Basic", so type is never null here.
     */
    @GET
    @Path("/rest/scaling/stats")
    @Produces("application/json")
	Map<String,Object> getScalingStats(@QueryParam("statType") @DefaultValue("Basic") String type) throws RestException;

    /**
     * As in ManageConfigurationApi, the resolve query parameter binds to search and defaults to an
     * empty string.
     */
    @GET
    @Path("/rest/scaling/variables/resolve/{type}")
    @Produces("application/json")
	Map<String, List<String>> resolveScaling(@PathParam("type") String type,
									 @QueryParam("resolve") @DefaultValue("") String search) throws RestException;

    @GET
    @Path("/rest/scaling/variables/search/{type}")
    @Produces("application/json")
	Map<String, String> searchScalingVariables(@PathParam("type") String type,
									 @QueryParam("search") @DefaultValue("") String search) throws RestException;


}
