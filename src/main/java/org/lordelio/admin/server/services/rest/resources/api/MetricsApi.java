/*
 * Declares three plain-text metrics endpoints: an overview at /rest/metrics and narrower views
 * under its app and sp subpaths, each returning its text body as one String.
 */
package org.lordelio.admin.server.services.rest.resources.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import org.lordelio.server.common.service.rest.RestException;

@Path("/")
public interface MetricsApi {

    @GET
    @Path("/rest/metrics")
    @Produces("text/plain")
	String getMetricsOverview() throws RestException;

    @GET
    @Path("/rest/metrics/app")
    @Produces("text/plain")
	String getMetricsApp() throws RestException;

    @GET
    @Path("/rest/metrics/sp")
    @Produces("text/plain")
	String getMetricsSp() throws RestException;

}
