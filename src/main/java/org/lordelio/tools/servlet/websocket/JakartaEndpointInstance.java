package org.lordelio.tools.servlet.websocket;

/**
 * Serves as the jakarta websocket endpoint that the container drives. It passes each lifecycle and
 * message callback to a common Endpoint after wrapping the session, config, close reason and pong
 * arguments. Instances come from the jakarta Configurator's getEndpointInstance, which wraps the
 * endpoint returned by the common Configurator.
 */
public class JakartaEndpointInstance extends jakarta.websocket.Endpoint {

    private final Endpoint endpointInstance;

    public JakartaEndpointInstance(Endpoint endpointInstance) {
        this.endpointInstance = endpointInstance;
    }

    @Override
    public void onOpen(jakarta.websocket.Session session, jakarta.websocket.EndpointConfig config) {
        endpointInstance.onOpen(Session.wrap(session), EndpointConfig.wrap(config));
    }

    @Override
    public void onClose(jakarta.websocket.Session session, jakarta.websocket.CloseReason closeReason) {
        endpointInstance.onClose(Session.wrap(session), org.lordelio.tools.servlet.websocket.CloseReason.wrap(closeReason));
    }

    @Override
    public void onError(jakarta.websocket.Session session, Throwable thr) {
        endpointInstance.onError(Session.wrap(session), thr);
    }

    /**
     * jakarta.websocket.Endpoint declares no such method, so this and onPong run only when
     * something calls them explicitly.
     */
    public void onMessage(jakarta.websocket.Session session, byte[] bytes) {
        endpointInstance.onMessage(Session.wrap(session), bytes);
    }

    public void onPong(jakarta.websocket.Session session, jakarta.websocket.PongMessage pongMessage) {
        endpointInstance.onPong(Session.wrap(session), PongMessage.wrap(pongMessage));
    }

}
