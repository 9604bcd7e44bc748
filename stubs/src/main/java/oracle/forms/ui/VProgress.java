// Stand-in for the Oracle Forms client (oracle.forms.ui.VProgress), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A progress bar with a value from 0 to 100.
 */
public class VProgress extends VComponent {

    private static final long serialVersionUID = 1L;

    private int value;

    public void setValue(int value) {
        this.value = value;
        repaint();
    }

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, Color.WHITE, null);
        g.setColor(new Color(0x44, 0x88, 0x44));
        g.fillRect(2, 2, (getWidth() - 4) * value / 100, getHeight() - 4);
    }
}
