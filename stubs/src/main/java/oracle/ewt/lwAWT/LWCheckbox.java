// Stand-in for the Oracle Forms client (oracle.ewt.lwAWT.LWCheckbox), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A check box: a click toggles its state and fires an item event to its listeners; setState
 * fires nothing.
 */
public class LWCheckbox extends LWComponent implements ItemSelectable {

    private static final long serialVersionUID = 1L;

    private final List<ItemListener> listeners = new CopyOnWriteArrayList<>();
    private String label;
    private boolean state;

    public LWCheckbox() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (isEnabled()) {
                    setState(!state);
                    ItemEvent event = new ItemEvent(LWCheckbox.this, ItemEvent.ITEM_STATE_CHANGED, label,
                            state ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
                    for (ItemListener l : listeners) {
                        l.itemStateChanged(event);
                    }
                }
            }
        });
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        repaint();
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        repaint();
    }

    @Override
    public Object[] getSelectedObjects() {
        return state ? new Object[] { label } : null;
    }

    @Override
    public void addItemListener(ItemListener l) {
        listeners.add(l);
    }

    @Override
    public void removeItemListener(ItemListener l) {
        listeners.remove(l);
    }

    @Override
    public void paintInterior(Graphics g) {
        int y = (getHeight() - 12) / 2;
        g.setColor(Color.WHITE);
        g.fillRect(2, y, 12, 12);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(2, y, 12, 12);
        if (state) {
            g.fillRect(5, y + 3, 7, 7);
        }
        if (label != null) {
            g.setColor(Color.BLACK);
            g.drawString(label, 20, y + 11);
        }
    }
}
