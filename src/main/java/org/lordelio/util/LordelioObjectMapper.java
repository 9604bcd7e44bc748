package org.lordelio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

/**
 * The JSON mapper (gson) of configuration files and JSON messages. Numbers read into maps and
 * lists come as Long where they are whole and as Double otherwise, so a file written back keeps
 * its whole numbers.
 */
public final class LordelioObjectMapper {

    /**
     * Gson instances are thread-safe, so these four are shared by all callers.
     */
    private static final Gson GSON = builder(false).create();
    private static final Gson GSON_NULLS = builder(true).create();
    private static final Gson PRETTY = builder(false).setPrettyPrinting().create();
    private static final Gson PRETTY_NULLS = builder(true).setPrettyPrinting().create();

    private LordelioObjectMapper() {
    }

    private static GsonBuilder builder(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping();
        return serializeNulls ? builder.serializeNulls() : builder;
    }

    public static Gson get() {
        return get(false);
    }

    /**
     * @param serializeNulls whether members whose value is null are written
     */
    public static Gson get(boolean serializeNulls) {
        return serializeNulls ? GSON_NULLS : GSON;
    }

    /**
     * As get, writing indented JSON.
     */
    public static Gson getPretty(boolean serializeNulls) {
        return serializeNulls ? PRETTY_NULLS : PRETTY;
    }

    public static void writeToFile(Gson gson, File file, Object value) throws IOException {
        // The writer creates the file or truncates it, so the previous content is replaced.
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(value, writer);
        }
    }

    public static JsonElement getAsJsonElement(Gson gson, byte[] json) throws IOException {
        // Bytes are decoded as UTF-8. Gson answers null for an empty document rather than
        // throwing.
        return gson.fromJson(new String(json, StandardCharsets.UTF_8), JsonElement.class);
    }

    public static JsonElement getAsJsonElement(Gson gson, File file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonElement.class);
        }
    }
}
