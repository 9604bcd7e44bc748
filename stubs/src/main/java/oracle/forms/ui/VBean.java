// Stand-in for the Oracle Forms client (oracle.forms.ui.VBean), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A bean area: it hosts a bean and sends its custom events to the Forms server.
 */
public class VBean extends LWContainer implements IView {

    private static final long serialVersionUID = 1L;

    private transient IHandler handler;
    private Component bean;

    /**
     * Takes the handler, then initializes the bean.
     */
    @Override
    public void init(IHandler handler) {
        this.handler = handler;
        initializeBean();
    }

    protected void initializeBean() {
    }

    @Override
    public IHandler getHandler() {
        return handler;
    }

    public Component getBean() {
        return bean;
    }

    public void setBean(Component bean) {
        this.bean = bean;
    }

    @Override
    public boolean setProperty(ID id, Object value) {
        return false;
    }

    public void dispatchCustomEvent(CustomEvent event) {
        if (handler != null && handler.getRunform() != null) {
            handler.getRunform().sendEvent(event);
        }
    }
}
