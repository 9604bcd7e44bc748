/*
 * Wraps the websocket container from either API so endpoints are deployed through one type.
 * ServletContext.getServerContainerAttribute creates it. addEndpoint passes the matching original
 * of a ServerEndpointConfig to the container and turns either API's DeploymentException into the
 * common one.
 */
package org.lordelio.tools.servlet.websocket;

public class ServerContainer {

    javax.websocket.server.ServerContainer javaxOriginal;
    jakarta.websocket.server.ServerContainer jakartaOriginal;
    boolean isJavax;

    public static ServerContainer wrap(javax.websocket.server.ServerContainer javaxOriginal) {
        ServerContainer result = new ServerContainer();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static ServerContainer wrap(jakarta.websocket.server.ServerContainer jakartaOriginal) {
        ServerContainer result = new ServerContainer();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    /**
     * The config must have been built for the same API as this container. Only the original field
     * matching this container's flag is read, and the other field is null.
     */
    public void addEndpoint(ServerEndpointConfig config) throws DeploymentException {
        try {
            if (isJavax) {
                javaxOriginal.addEndpoint(config.javaxOriginal);
            } else {
                jakartaOriginal.addEndpoint(config.jakartaOriginal);
            }
        } catch (javax.websocket.DeploymentException e) {
            throw new org.lordelio.tools.servlet.websocket.DeploymentException(e);
        } catch (jakarta.websocket.DeploymentException e) {
            throw new org.lordelio.tools.servlet.websocket.DeploymentException(e);
        }
    }

}
