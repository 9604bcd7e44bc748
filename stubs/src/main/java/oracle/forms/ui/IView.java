// Stand-in for the Oracle Forms client (oracle.forms.ui.IView), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * The component of an item: it keeps its handler and takes the item's properties.
 */
public interface IView {

    void init(IHandler handler);

    IHandler getHandler();

    /**
     * True when the component took the property.
     */
    boolean setProperty(ID id, Object value);
}
