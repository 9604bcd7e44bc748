// Stand-in for the Oracle Forms client (oracle.forms.ui.CustomEvent), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A named event of a bean for the Forms server, with properties.
 */
public class CustomEvent {

    private final IHandler handler;
    private final String name;
    private final Map<ID, Object> properties = new LinkedHashMap<>();

    public CustomEvent(IHandler handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    public CustomEvent(IHandler handler, ID id) {
        this(handler, id.toString());
    }

    public IHandler getHandler() {
        return handler;
    }

    public void setProperty(ID id, Object value) {
        properties.put(id, value);
    }

    @Override
    public String toString() {
        return "CustomEvent[" + name + ", " + properties + "]";
    }
}
