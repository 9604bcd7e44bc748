// Stand-in for the Oracle Forms client (oracle.forms.handler.ProgressItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VProgress;

/**
 * Handler of a progress bar item.
 */
public class ProgressItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VProgress.class;
    }
}
