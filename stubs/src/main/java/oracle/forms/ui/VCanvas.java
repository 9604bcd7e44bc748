// Stand-in for the Oracle Forms client (oracle.forms.ui.VCanvas), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The panel of a canvas, with the canvas usage.
 */
public class VCanvas extends LWContainer {

    private static final long serialVersionUID = 1L;

    private int usage;

    /**
     * @deprecated the usage is the canvas handler's matter.
     */
    @Deprecated
    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }
}
