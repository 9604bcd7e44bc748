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
            file = new File(URI.create(fileNameOrUri));
        } else {
            file = new File(fileNameOrUri);
            if (!file.isAbsolute()) {
                file = new File(getConfigProfileDir(), fileNameOrUri);
            }
        }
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
        if (path == null || path.isEmpty() || "/".equals(path)) {
            return "/";
        }
        String result = path.startsWith("/") ? path : "/" + path;
        while (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
