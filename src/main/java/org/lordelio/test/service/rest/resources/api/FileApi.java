/*
 * Declares the endpoints that list, create, rename, inspect, delete, upload and download project
 * files. Upload and download name a file by three query parameters: file name, project name and
 * ProjectFileType. Create, delete, details and rename take a JSON ProjectFile or FileRename body
 * instead, and the file content itself travels as raw octet-stream.
 */
package org.lordelio.test.service.rest.resources.api;

import java.io.File;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.lordelio.server.common.service.rest.RestException;
import org.lordelio.test.service.rest.resources.data.FileRename;
import org.lordelio.test.service.rest.resources.data.ProjectFile;
import org.lordelio.test.service.rest.resources.data.ProjectFileDetails;
import org.lordelio.test.service.rest.resources.data.ProjectFileType;

@Path("/")
public interface FileApi {
    
    /**
     * Returns a File, whose content the JAX-RS runtime writes out as the response body.
     */
    @GET
    @Path("/rest/projectFile/download")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    File download(@QueryParam("fileName") String fileName, @QueryParam("projectName") String projectName, @QueryParam("fileType") ProjectFileType fileType)
            throws RestException;
    
    @POST
    @Path("/rest/projectFile/create")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    ProjectFile projectFileCreate(ProjectFile projectFile) throws RestException;
    
    /**
     * Deletion uses POST with a JSON body, not the DELETE method.
     */
    @POST
    @Path("/rest/projectFile/delete")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    String projectFileDelete(ProjectFile projectFile) throws RestException;
    
    @POST
    @Path("/rest/projectFile/details")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    ProjectFileDetails projectFileDetails(ProjectFile projectFile) throws RestException;
    
    @POST
    @Path("/rest/projectFile/rename")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    ProjectFile projectFileRename(FileRename fileRename) throws RestException;
    
    @GET
    @Path("/rest/projectFiles")
    @Produces(MediaType.APPLICATION_JSON)
    List<ProjectFile> projectFiles(@QueryParam("project") String project) throws RestException;
    
    /**
     * Projects are listed as ProjectFile entries, the same type used for files.
     */
    @GET
    @Path("/rest/projects")
    @Produces(MediaType.APPLICATION_JSON)
    List<ProjectFile> projects() throws RestException;
    
    /**
     * The File parameter receives the raw request body, and the target is named only by the query
     * parameters.
     */
    @POST
    @Path("/rest/projectFile/upload")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @Produces(MediaType.APPLICATION_JSON)
    String upload(@QueryParam("fileName") String fileName, @QueryParam("projectName") String projectName, @QueryParam("fileType") ProjectFileType fileType, File body)
            throws RestException;

}
