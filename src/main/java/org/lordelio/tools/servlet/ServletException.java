/*
 * Checked exception that common servlet code throws; JavaxServlet converts it into the container's
 * exception.
 */
package org.lordelio.tools.servlet;

public class ServletException extends Exception {

    public ServletException(String message, Exception cause) {
        super(message, cause);
    }
    
    public ServletException(Exception cause) {
        super(cause);
    }
}
