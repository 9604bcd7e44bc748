// Stand-in for the Oracle Forms client (oracle.forms.handler.IconicButtonItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VButton;

/**
 * Handler of an iconic button item.
 */
public class IconicButtonItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VButton.class;
    }
}
