/*
 * Wraps a javax or jakarta servlet context behind one type and forwards MIME type, resource,
 * context path and attribute lookups to the wrapped object. Unlike the other wrappers, its API
 * flag is static: each wrap call overwrites it for the whole class. That one flag then decides the
 * branch taken by every instance, and websocket builders read it to pick the API.
 */
package org.lordelio.tools.servlet;

import java.net.MalformedURLException;
import java.net.URL;

import org.lordelio.tools.servlet.websocket.ServerContainer;

public class ServletContext {

    javax.servlet.ServletContext javaxOriginal;
    jakarta.servlet.ServletContext jakartaOriginal;
    /**
     * ServerEndpointConfig.Builder.create reads this to choose between javax and jakarta endpoint
     * configs.
     */
    public static boolean isJavax;

    public static ServletContext wrap(javax.servlet.ServletContext javaxOriginal) {
        ServletContext result = new ServletContext();
        ServletContext.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static ServletContext wrap(jakarta.servlet.ServletContext jakartaOriginal) {
        ServletContext result = new ServletContext();
        ServletContext.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    public String getMimeType(String path) {
        if (isJavax) {
            return javaxOriginal.getMimeType(path);
        } else {
            return jakartaOriginal.getMimeType(path);
        }
    }

    public URL getResource(String resource) throws MalformedURLException {
        try {
	        // a runtime failure of the lookup is treated as a missing resource
            if (isJavax) {
                return javaxOriginal.getResource(resource);
            } else {
                return jakartaOriginal.getResource(resource);
            }
		} catch (RuntimeException e) {
			return null;
		}
    }

    public String getContextPath() {
        if (isJavax) {
            return javaxOriginal.getContextPath();
        } else {
            return jakartaOriginal.getContextPath();
        }
    }

    public Object getAttribute(String name) {
        if (isJavax) {
            return javaxOriginal.getAttribute(name);
        } else {
            return jakartaOriginal.getAttribute(name);
        }
    }

    /**
     * Reads the attribute that the websocket container publishes under its ServerContainer class
     * name and wraps it. If the attribute is absent, the wrapper holds null and fails only when
     * addEndpoint is called.
     */
    public ServerContainer getServerContainerAttribute() {
        if (isJavax) {
            return ServerContainer.wrap((javax.websocket.server.ServerContainer) javaxOriginal.getAttribute(javax.websocket.server.ServerContainer.class.getName()));
        } else {
            return ServerContainer.wrap((jakarta.websocket.server.ServerContainer) jakartaOriginal.getAttribute(jakarta.websocket.server.ServerContainer.class.getName()));
        }
    }

}
