// Stand-in for the Oracle Forms client (oracle.forms.ui.VTList), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A T-list: all choices, one a row, the selected one highlighted.
 */
public class VTList extends VListComponent {

    private static final long serialVersionUID = 1L;

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(140, 18 * Math.max(3, getItemCount()) + 4);
    }

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, Color.WHITE, null);
        for (int i = 0; i < getItemCount(); i++) {
            if (i == getSelectedIndex()) {
                g.setColor(new Color(0xaa, 0xcc, 0xff));
                g.fillRect(1, 2 + 18 * i, getWidth() - 2, 18);
            }
            g.setColor(Color.BLACK);
            g.drawString(getItem(i), 6, 15 + 18 * i);
        }
    }
}
