/*
 * Thrown by ServerContainer.addEndpoint in place of either API's deployment failure, keeping that
 * failure as the cause.
 */
package org.lordelio.tools.servlet.websocket;

public class DeploymentException extends Exception {

    public DeploymentException(Throwable cause) {
        super(cause);
    }
}
