// Stand-in for the Oracle Forms client (oracle.ewt.lwAWT.lwText.LWTextComponent), a commercial
// program that no registry serves; only what the Lordelio Forms integration (009) and its example
// host use.
package oracle.ewt.lwAWT.lwText;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A lightweight text component: its text and whether it may be edited.
 */
public class LWTextComponent extends LWComponent {

    private static final long serialVersionUID = 1L;

    private String text = "";
    private boolean editable = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        repaint();
    }

    /**
     * The text as it is shown.
     */
    protected String getShownText() {
        return text;
    }

    @Override
    public void paintInterior(Graphics g) {
        paintBox(g, editable ? Color.WHITE : Color.LIGHT_GRAY, getShownText());
    }
}
