package org.lordelio.admin.server.services.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.lordelio.util.CommonUtil;
import org.lordelio.util.FileUtils;
import org.lordelio.util.StringUtils;

/**
 * Reads the launcher settings of an Oracle Forms application from its start page (the page that
 * embeds the Forms applet): the applet class, code base and parameters; downloads the applet's
 * archives into a temporary folder and, where asked, packs them into one zip file.
 */
public final class OracleFormsUtil {

    private static final Pattern PARAM = Pattern.compile("<param\\s+[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern APPLET = Pattern.compile("<(applet|object|embed)\\s+[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Name, then the value in double quotes (group 3), single quotes (group 4) or unquoted (group
     * 5). An "=" is required, so bare flags and the tag name itself are not matched.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z_:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

    private OracleFormsUtil() {
    }

    /**
     * @param version the Forms version named by the user; the page tells the rest
     * @param zipLibraries whether the archives are also packed into one zip file
     */
    public static OracleFormsConfig fetchConfigFromUrl(String appPath, String url, String version, boolean zipLibraries) throws IOException, InterruptedException {
        // NORMAL follows redirects except from HTTPS to HTTP. The same client also downloads the
        // archives.
        HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
        HttpResponse<String> page = client.send(HttpRequest.newBuilder(URI.create(url)).GET().build(), HttpResponse.BodyHandlers.ofString());
        if (page.statusCode() != 200) {
            throw new IOException("Oracle Forms page [" + url + "] answered " + page.statusCode() + ".");
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        Matcher applet = APPLET.matcher(page.body());
        // Attributes of all applet, object and embed tags go into one map; a later tag overrides
        // an earlier one with the same name.
        while (applet.find()) {
            attributes.putAll(attributes(applet.group()));
        }
        Map<String, String> params = new LinkedHashMap<>();
        Matcher param = PARAM.matcher(page.body());
        while (param.find()) {
            Map<String, String> a = attributes(param.group());
            // A param without a name is skipped; one without a value maps to "". A repeated name
            // keeps the last value.
            if (a.get("name") != null) {
                params.put(a.get("name"), a.getOrDefault("value", ""));
            }
        }
        OracleFormsConfig config = new OracleFormsConfig();
        // All arguments are evaluated before the call, so "code" and "java_code" are removed from
        // params even when the tag attribute wins, and neither reaches config.params. The same
        // holds for codebase and archive below.
        String code = firstNonBlank(attributes.get("code"), params.remove("code"), params.remove("java_code"));
        if (code == null) {
            throw new IOException("No Forms applet found on [" + url + "] (version " + version + ").");
        }
        // "a.b.Main.class" becomes "a.b.Main".
        config.mainClass = code.endsWith(".class") ? code.substring(0, code.length() - ".class".length()) : code;
        URI documentBase = URI.create(url);
        config.documentBase = documentBase.toString();
        String codeBase = firstNonBlank(attributes.get("codebase"), params.remove("codebase"), params.remove("java_codebase"));
        URI codeBaseUri = codeBase == null ? documentBase : documentBase.resolve(codeBase.endsWith("/") ? codeBase : codeBase + "/");
        config.codeBase = codeBaseUri.toString();
        String archive = firstNonBlank(attributes.get("archive"), params.remove("archive"), params.remove("java_archive"));
        // The type param is dropped; every other remaining param is kept in config.params.
        params.remove("type");
        config.params = params;

        // A fresh folder is made on each call. A null appPath is treated like an empty one.
        File folder = Files.createTempDirectory(CommonUtil.getTempDir().toPath(), "forms-" + FileUtils.normalizeForFileNameWordsOnly(appPath == null ? "" : appPath)).toFile();
        config.librariesList = new ArrayList<>();
        if (archive != null) {
            for (String jar : StringUtils.split(archive, ",", true, true)) {
                URI jarUri = codeBaseUri.resolve(jar);
                // Only the last path segment names the file, so two archives with the same file
                // name overwrite one another, and the list holds that file twice.
                File target = new File(folder, new File(jarUri.getPath()).getName());
                HttpResponse<InputStream> download = client.send(HttpRequest.newBuilder(jarUri).GET().build(), HttpResponse.BodyHandlers.ofInputStream());
                // The body is closed even when the status check throws. Any failed download ends
                // the call and leaves the files already written in the folder.
                try (InputStream in = download.body()) {
                    if (download.statusCode() != 200) {
                        throw new IOException("Library [" + jarUri + "] answered " + download.statusCode() + ".");
                    }
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                config.librariesList.add(target);
            }
        }
        if (zipLibraries) {
            config.librariesZip = new File(folder, "libraries.zip");
            try (OutputStream out = Files.newOutputStream(config.librariesZip.toPath()); ZipOutputStream zip = new ZipOutputStream(out)) {
                for (File lib : config.librariesList) {
                    // Entries are flat, named by file name only.
                    zip.putNextEntry(new ZipEntry(lib.getName()));
                    Files.copy(lib.toPath(), zip);
                    zip.closeEntry();
                }
            }
        }
        return config;
    }

    /**
     * Attribute names are lowercased, so lookups by "code" or "codebase" match any case. Values
     * keep their case.
     */
    private static Map<String, String> attributes(String tag) {
        Map<String, String> result = new LinkedHashMap<>();
        Matcher m = ATTRIBUTE.matcher(tag);
        while (m.find()) {
            String value = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
            result.put(m.group(1).toLowerCase(), value);
        }
        return result;
    }

    /**
     * Blank counts as absent. Null is returned when every value is blank or null.
     */
    private static String firstNonBlank(String... values) {
        for (String value : values) {
            if (StringUtils.isNotBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The launcher settings of a Forms application.
     */
    public static class OracleFormsConfig {
        private String mainClass;
        private String documentBase;
        private String codeBase;
        private Map<String, String> params;
        private List<File> librariesList;
        /**
         * Null unless the archives were zipped.
         */
        private File librariesZip;

        public String getMainClass() {
            return mainClass;
        }

        public String getDocumentBase() {
            return documentBase;
        }

        public String getCodeBase() {
            return codeBase;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public List<File> getLibrariesList() {
            return librariesList;
        }

        public File getLibrariesZip() {
            return librariesZip;
        }
    }
}
