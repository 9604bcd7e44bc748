/*
 * Converts the JSON bodies of REST calls to and from objects for application/json, using the Gson
 * instance it is given. Jersey checks isReadable or isWriteable against the media type and then
 * calls readFrom or writeTo. Both use UTF-8 and the generic type, and neither closes the entity
 * stream.
 */
package org.lordelio.server.common.service.rest.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

import com.google.gson.Gson;

/**
 * Reads and writes the JSON bodies of the REST calls with gson.
 */
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GsonJsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    private final Gson gson;

    public GsonJsonProvider(Gson gson) {
        this.gson = gson;
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Any Java type is accepted; only the media type decides.
        return MediaType.APPLICATION_JSON_TYPE.isCompatible(mediaType);
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        // The generic type keeps its type arguments, so a List<Foo> parameter gets Foo elements
        // rather than plain maps.
        return gson.fromJson(new InputStreamReader(entityStream, StandardCharsets.UTF_8), genericType);
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return MediaType.APPLICATION_JSON_TYPE.isCompatible(mediaType);
    }

    @Override
    public void writeTo(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
        Writer writer = new OutputStreamWriter(entityStream, StandardCharsets.UTF_8);
        gson.toJson(t, genericType, writer);
        // The writer buffers characters, and flushing pushes the bytes to the entity stream, which
        // is left open.
        writer.flush();
    }
}
