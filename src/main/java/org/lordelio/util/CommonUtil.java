package org.lordelio.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;

/**
 * File, folder and path helpers shared by the servers and the session pool. Relative file names
 * are taken from the root folder, the folder the program was started in.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    public static File getTempDir() {
        return new File(System.getProperty("java.io.tmpdir"));
    }

    public static File getRootDir() {
        // user.dir is read on every call.
        return new File(System.getProperty("user.dir")).getAbsoluteFile();
    }

    /**
     * The folder the configuration files are read from; the root folder unless a profile says
     * otherwise.
     */
    public static File getConfigProfileDir() {
        return getRootDir();
    }

    /**
     * The file that a file URI or a path names; a relative path is taken from the root folder.
     *
     * @throws FileNotFoundException when no such file exists
     */
    public static File getValidFile(String fileNameOrUri) throws FileNotFoundException {
        if (fileNameOrUri == null) {
            throw new FileNotFoundException("No file given");
        }
        File file;
        if (fileNameOrUri.startsWith("file:")) {
            // A malformed or non-file URI throws IllegalArgumentException, not
            // FileNotFoundException.
            file = new File(URI.create(fileNameOrUri));
        } else {
            file = new File(fileNameOrUri);
            if (!file.isAbsolute()) {
                // Relative names resolve against the config profile folder.
                file = new File(getConfigProfileDir(), fileNameOrUri);
            }
        }
        // exists() also accepts a folder, so a folder name passes.
        if (!file.exists()) {
            throw new FileNotFoundException("File [" + file.getAbsolutePath() + "] does not exist");
        }
        return file;
    }

    /**
     * The file URI of an existing file, as getValidFile finds it.
     */
    public static String getValidURI(String fileNameOrUri) throws FileNotFoundException {
        return getValidFile(fileNameOrUri).toURI().toString();
    }

    /**
     * A path in the form the servers keep application paths: one leading slash and no trailing
     * slash, "/" for the root.
     */
    public static String toPath(String path) {
        // Examples: null, "" and "/" give "/"; "app/" gives "/app"; "/a//b" keeps its inner
        // slashes.
        if (path == null || path.isEmpty() || "/".equals(path)) {
            return "/";
        }
        String result = path.startsWith("/") ? path : "/" + path;
        // The length check stops at a single slash, so "///" gives "/".
        while (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * The configurations of a configuration file (path to configuration) with each path in the form
     * of toPath, and that path set as the "path" member of its configuration object, so that
     * Config.getPath answers it. Values other than objects are kept as they are.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> fixPaths(File configFile, java.util.Map<String, Object> configurations) {
        // LinkedHashMap keeps the order of the file.
        java.util.Map<String, Object> result = new java.util.LinkedHashMap<>();
        if (configurations == null) {
            return result;
        }
        for (java.util.Map.Entry<String, Object> entry : configurations.entrySet()) {
            String path = toPath(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof java.util.Map) {
                // The map is copied so the caller's map stays unchanged. A "path" member already
                // there is overwritten.
                java.util.Map<String, Object> config = new java.util.LinkedHashMap<>((java.util.Map<String, Object>) value);
                config.put("path", path);
                value = config;
            }
            // "app" and "/app/" both become "/app". The later value wins, but the entry keeps the
            // position of the first one.
            if (result.put(path, value) != null) {
                org.slf4j.LoggerFactory.getLogger(CommonUtil.class).warn("Path [" + path + "] is configured more than once in [" + configFile + "]; the last one is used.");
            }
        }
        return result;
    }

    /**
     * The entries joined with the path separator.
     */
    public static String generateClassPathString(java.util.List<String> entries) {
        // Both a null list and an empty list give "".
        return entries == null ? "" : String.join(File.pathSeparator, entries);
    }

    /**
     * True when subPath is path or lies under it, letter case aside ("/App/rest" lies under "/app";
     * everything lies under "/").
     */
    public static boolean isSubPathIgnoreCase(String subPath, String path) {
        String sub = toPath(subPath);
        String parent = toPath(path);
        if ("/".equals(parent) || sub.equalsIgnoreCase(parent)) {
            return true;
        }
        // Matching against parent + "/" keeps "/application" from counting as under "/app". A
        // shorter sub gives false.
        return sub.regionMatches(true, 0, parent + "/", 0, parent.length() + 1);
    }
}
