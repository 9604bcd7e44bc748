// Stand-in for the Oracle Forms client (the common handler of the items in oracle.forms.handler), a
// commercial program that no registry serves; only what the Lordelio Forms integration (009) and
// its example host use.
package oracle.forms.handler;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemListener;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.ID;
import oracle.forms.ui.IView;

/**
 * Handler of one item: it creates the item's component (the class of property 397 or its default
 * class), hands property updates to it and sends the component's item events to the server.
 */
public abstract class ItemHandler implements IHandler {

    private Runform runform;
    private Component component;

    protected abstract Class<?> getDefaultClass();

    @Override
    public synchronized void onCreate(Runform runform, Message msg) {
        this.runform = runform;
        String implementationClass = null;
        for (int i = 0; i < msg.size(); i++) {
            if (msg.getPropertyAt(i) == 397) {
                implementationClass = (String) msg.getValueAt(i);
            }
        }
        try {
            Class<?> cls = implementationClass != null ? Class.forName(implementationClass) : getDefaultClass();
            component = (Component) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the component of " + getClass().getName(), e);
        }
        if (component instanceof IView) {
            ((IView) component).init(this);
        }
        if (this instanceof ItemListener && component instanceof ItemSelectable) {
            ((ItemSelectable) component).addItemListener((ItemListener) this);
        }
        for (int i = 0; i < msg.size(); i++) {
            if (msg.getPropertyAt(i) != 397) {
                onUpdate(msg.getPropertyAt(i), msg.getValueAt(i));
            }
        }
    }

    /**
     * Hands a property of the server to the component; true when the component took it.
     */
    public synchronized boolean onUpdate(int propId, Object value) {
        return component instanceof IView && ((IView) component).setProperty(ID.find(propId), value);
    }

    public Component getComponent() {
        return component;
    }

    @Override
    public Runform getRunform() {
        return runform;
    }

    protected void sendEvent(Object event) {
        if (runform != null) {
            runform.sendEvent(event);
        }
    }
}
