// Stand-in for the Oracle Forms client (oracle.forms.handler.ButtonItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VButton;

/**
 * Handler of a push button item.
 */
public class ButtonItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VButton.class;
    }
}
