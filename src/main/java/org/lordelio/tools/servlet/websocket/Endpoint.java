package org.lordelio.tools.servlet.websocket;

/**
 * Callbacks an application implements once. JavaxEndpointInstance and JakartaEndpointInstance call
 * them with wrapped session, config, close reason and pong arguments.
 */
public interface Endpoint {

    public void onOpen(Session session, EndpointConfig config);

    public void onMessage(Session session, byte[] message);
    
    public void onPong(Session session, PongMessage message);
    
    public void onError(Session session, Throwable thr);
    
    public void onClose(Session session, CloseReason closeReason);

}
