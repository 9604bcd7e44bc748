// Stand-in for the Oracle Forms client (oracle.forms.ui.VSpinList), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A spin list: one of its values shown, stepped up or down.
 */
public class VSpinList extends VComponent {

    private static final long serialVersionUID = 1L;

    private final List<String> values = new ArrayList<>();
    private int index;

    public void addValue(String value) {
        values.add(value);
        repaint();
    }

    public String getValue() {
        return values.isEmpty() ? null : values.get(index);
    }

    /**
     * One value up (true) or down (false), staying within the list.
     */
    protected void doIncrement(boolean up) {
        index = Math.max(0, Math.min(values.size() - 1, index + (up ? 1 : -1)));
        repaint();
    }

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, Color.WHITE, getValue());
        g.drawString("^", getWidth() - 14, getHeight() / 2 + 4);
    }
}
