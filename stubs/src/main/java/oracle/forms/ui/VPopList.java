// Stand-in for the Oracle Forms client (oracle.forms.ui.VPopList), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A pop list: the selected choice with a drop-down mark.
 */
public class VPopList extends VListComponent {

    private static final long serialVersionUID = 1L;

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, Color.WHITE, getSelectedIndex() < 0 ? "" : getItem(getSelectedIndex()));
        g.drawString("v", getWidth() - 14, getHeight() / 2 + 4);
    }
}
