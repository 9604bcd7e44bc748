// Stand-in for the Oracle Forms client (oracle.forms.handler.SpinListItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VSpinList;

/**
 * Handler of a spin list item.
 */
public class SpinListItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VSpinList.class;
    }
}
