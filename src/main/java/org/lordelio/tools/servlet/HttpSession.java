/*
 * Adapts a javax or jakarta HttpSession to one class so session attributes can be read and written
 * without choosing an API. wrap stores the container's session and an isJavax flag, and each
 * accessor branches on the flag and forwards. The wrapper keeps no attributes of its own.
 */
package org.lordelio.tools.servlet;

public class HttpSession {

    javax.servlet.http.HttpSession javaxOriginal;
    jakarta.servlet.http.HttpSession jakartaOriginal;
    boolean isJavax;

    public static HttpSession wrap(javax.servlet.http.HttpSession javaxOriginal) {
        HttpSession result=new HttpSession();
        result.isJavax=true;
        result.javaxOriginal=javaxOriginal;
        return result;
    }

    public static HttpSession wrap(jakarta.servlet.http.HttpSession jakartaOriginal) {
        HttpSession result=new HttpSession();
        result.isJavax=false;
        result.jakartaOriginal=jakartaOriginal;
        return result;
    }

    public Object getAttribute(String name) {
        if (isJavax){
            return javaxOriginal.getAttribute(name);
        }else {
            return jakartaOriginal.getAttribute(name);
        }
    }

    public void setAttribute(String name, Object value) {
        if (isJavax){
            javaxOriginal.setAttribute(name, value);
        }else {
            jakartaOriginal.setAttribute(name, value);
        }
    }

    /**
     * In the servlet API removing a name that is not set does nothing.
     */
    public void removeAttribute(String name) {
        if (isJavax){
            javaxOriginal.removeAttribute(name);
        }else {
            jakartaOriginal.removeAttribute(name);
        }
    }

}
