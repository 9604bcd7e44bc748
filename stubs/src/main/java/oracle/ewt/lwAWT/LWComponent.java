// Stand-in for the Oracle Forms client (oracle.ewt.lwAWT.LWComponent), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A lightweight component that paints its interior.
 */
public class LWComponent extends Component {

    private static final long serialVersionUID = 1L;

    @Override
    public void paint(Graphics g) {
        paintInterior(g);
    }

    public void paintInterior(Graphics g) {
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(140, 24);
    }

    /**
     * A bordered box over the whole component with one line of text.
     */
    protected void paintBox(Graphics g, Color background, String text) {
        g.setColor(background);
        g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        if (text != null) {
            g.setColor(isEnabled() ? Color.BLACK : Color.GRAY);
            g.drawString(text, 6, (getHeight() + g.getFontMetrics().getAscent()) / 2 - 2);
        }
    }
}
