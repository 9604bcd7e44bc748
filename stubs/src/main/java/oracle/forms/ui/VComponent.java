// Stand-in for the Oracle Forms client (oracle.forms.ui.VComponent), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import oracle.ewt.lwAWT.LWComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A lightweight item component that keeps its handler.
 */
public class VComponent extends LWComponent implements IView {

    private static final long serialVersionUID = 1L;

    private transient IHandler handler;

    @Override
    public void init(IHandler handler) {
        this.handler = handler;
    }

    @Override
    public IHandler getHandler() {
        return handler;
    }

    @Override
    public boolean setProperty(ID id, Object value) {
        return false;
    }
}
