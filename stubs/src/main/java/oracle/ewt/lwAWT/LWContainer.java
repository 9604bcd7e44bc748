// Stand-in for the Oracle Forms client (oracle.ewt.lwAWT.LWContainer), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Graphics;

/**
 * A lightweight container that paints its interior, then its children.
 */
public class LWContainer extends Container {

    private static final long serialVersionUID = 1L;

    @Override
    public void paint(Graphics g) {
        paintInterior(g);
        super.paint(g);
    }

    public void paintInterior(Graphics g) {
    }
}
