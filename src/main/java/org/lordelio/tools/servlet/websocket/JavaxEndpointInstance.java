/*
 * Serves as the javax websocket endpoint that the container drives. It forwards each callback to a
 * common Endpoint with wrapped arguments. Instances come from the javax Configurator's
 * getEndpointInstance, which wraps the endpoint returned by the common Configurator.
 */
package org.lordelio.tools.servlet.websocket;

public class JavaxEndpointInstance extends javax.websocket.Endpoint {

    private final Endpoint endpointInstance;

    public JavaxEndpointInstance(Endpoint endpointInstance) {
        this.endpointInstance = endpointInstance;
    }

    @Override
    public void onOpen(javax.websocket.Session session, javax.websocket.EndpointConfig config) {
        endpointInstance.onOpen(Session.wrap(session), EndpointConfig.wrap(config));
    }

    @Override
    public void onClose(javax.websocket.Session session, javax.websocket.CloseReason closeReason) {
        endpointInstance.onClose(Session.wrap(session), org.lordelio.tools.servlet.websocket.CloseReason.wrap(closeReason));
    }

    @Override
    public void onError(javax.websocket.Session session, Throwable thr) {
        endpointInstance.onError(Session.wrap(session), thr);
    }

    /**
     * javax.websocket.Endpoint declares no such method, so this and onPong run only when something
     * calls them explicitly.
     */
    public void onMessage(javax.websocket.Session session, byte[] bytes) {
        endpointInstance.onMessage(Session.wrap(session), bytes);
    }

    public void onPong(javax.websocket.Session session, javax.websocket.PongMessage pongMessage) {
        endpointInstance.onPong(Session.wrap(session), PongMessage.wrap(pongMessage));
    }

}
