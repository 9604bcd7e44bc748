// Stand-in for the Oracle Forms client (oracle.forms.engine.Runform), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.engine;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oracle.forms.handler.IHandler;
import oracle.forms.handler.ItemHandler;

/**
 * One running form: it creates the handlers that the Forms server asks for, by the class ids of the
 * registry, and sends their events to the server. No Forms server is connected: what would be sent
 * is logged and kept.
 */
public class Runform {

    private static final Logger log = LoggerFactory.getLogger(Runform.class);

    private final Main main;
    private final Registry registry;
    private final List<IHandler> handlers = new ArrayList<>();
    private final List<Object> sent = new ArrayList<>();

    protected Runform(Main main, Runform parent) {
        this.main = main;
        this.registry = parent != null ? parent.getRegistry() : new Registry();
    }

    public Registry getRegistry() {
        return registry;
    }

    /**
     * The first message to the Forms server, once the handler classes are registered.
     */
    protected void sendInitialMessage() throws Exception {
        sendEvent(new Message());
    }

    /**
     * Creates the handler of an item class id as the registry names it, lets it create its
     * component and puts that component on the applet's desktop.
     */
    public IHandler createHandler(int classId, Message createMessage) throws ReflectiveOperationException {
        String className = registry.getEntry("oracle.classById", String.valueOf(classId));
        IHandler handler = (IHandler) Class.forName(className).getDeclaredConstructor().newInstance();
        handler.onCreate(this, createMessage);
        handlers.add(handler);
        if (main != null && handler instanceof ItemHandler) {
            main.getDesktop().add(((ItemHandler) handler).getComponent());
        }
        return handler;
    }

    public void destroyHandlers() {
        for (IHandler handler : handlers) {
            if (handler instanceof ItemHandler && ((ItemHandler) handler).getComponent() != null) {
                java.awt.Component c = ((ItemHandler) handler).getComponent();
                if (c.getParent() != null) {
                    c.getParent().remove(c);
                }
            }
        }
        handlers.clear();
    }

    /**
     * Sends a message or an event of a handler to the Forms server.
     */
    public void sendEvent(Object event) {
        log.info("To the Forms server: {}", event);
        synchronized (sent) {
            sent.add(event);
        }
    }

    /**
     * What was sent to the Forms server, in order.
     */
    public List<Object> getSentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
