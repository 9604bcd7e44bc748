// Stand-in for the Oracle Forms client (oracle.forms.ui.VSlider), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A slider with a value from 0 to 100.
 */
public class VSlider extends VComponent {

    private static final long serialVersionUID = 1L;

    private int value;

    public void setValue(int value) {
        this.value = value;
        repaint();
    }

    @Override
    public void paintInterior(Graphics g) {
        g.setColor(Color.DARK_GRAY);
        g.drawLine(4, getHeight() / 2, getWidth() - 4, getHeight() / 2);
        int x = 4 + (getWidth() - 14) * value / 100;
        g.fillRect(x, 4, 6, getHeight() - 8);
    }
}
