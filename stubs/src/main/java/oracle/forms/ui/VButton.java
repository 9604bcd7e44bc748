// Stand-in for the Oracle Forms client (oracle.forms.ui.VButton), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A push button.
 */
public class VButton extends VComponent {

    private static final long serialVersionUID = 1L;

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        repaint();
    }

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, new Color(0xdd, 0xdd, 0xee), label);
    }
}
