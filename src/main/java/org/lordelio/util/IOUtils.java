package org.lordelio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Stream and file helpers; hands on to commons-io.
 */
public final class IOUtils {

    private IOUtils() {
    }

    public static byte[] readFileToByteArray(File file) throws IOException {
        // Reads the whole file into memory.
        return org.apache.commons.io.FileUtils.readFileToByteArray(file);
    }

    public static void writeStringToFile(File file, String data, Charset charset) throws IOException {
        // Creates missing parent folders and replaces what the file held.
        org.apache.commons.io.FileUtils.writeStringToFile(file, data, charset);
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        // Reads to the end of the stream and leaves it open.
        return org.apache.commons.io.IOUtils.toByteArray(in);
    }

    /**
     * Writes the stream to the file, creating its folders and replacing what the file held.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        // copyToFile does not close the input stream. The caller still owns it.
        org.apache.commons.io.FileUtils.copyToFile(in, file);
    }
}
