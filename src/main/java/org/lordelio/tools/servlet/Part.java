/*
 * Wraps a multipart request part from either the javax or the jakarta servlet API behind one type,
 * so calling code reads name, size, headers and content without depending on either package. Each
 * wrap factory fills exactly one original field and sets the flag, and every getter branches on
 * that flag to call the same method on the stored original.
 */
package org.lordelio.tools.servlet;

import java.io.IOException;
import java.io.InputStream;

public class Part {

    javax.servlet.http.Part javaxOriginal;
    jakarta.servlet.http.Part jakartaOriginal;
    /**
     * A per-instance flag that chooses which original is set; the other field stays null.
     */
    boolean isJavax;

    public static Part wrap(javax.servlet.http.Part javaxOriginal) {
        Part result = new Part();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static Part wrap(jakarta.servlet.http.Part jakartaOriginal) {
        Part result = new Part();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    public String getName() {
        if (isJavax) {
            return javaxOriginal.getName();
        } else {
            return jakartaOriginal.getName();
        }
    }

    public long getSize() {
        if (isJavax) {
            return javaxOriginal.getSize();
        } else {
            return jakartaOriginal.getSize();
        }
    }

    public InputStream getInputStream() throws IOException {
        if (isJavax) {
            return javaxOriginal.getInputStream();
        } else {
            return jakartaOriginal.getInputStream();
        }
    }

    public String getHeader(String name) {
        if (isJavax) {
            return javaxOriginal.getHeader(name);
        } else {
            return jakartaOriginal.getHeader(name);
        }
    }

}
