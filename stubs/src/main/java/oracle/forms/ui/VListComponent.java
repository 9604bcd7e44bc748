// Stand-in for the Oracle Forms client (oracle.forms.ui.VListComponent), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.ItemSelectable;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of choices with one selected (-1: none); select fires no item event.
 */
public abstract class VListComponent extends VComponent implements ItemSelectable {

    private static final long serialVersionUID = 1L;

    private final List<String> items = new ArrayList<>();
    private final List<ItemListener> listeners = new CopyOnWriteArrayList<>();
    private int selectedIndex = -1;

    public void addItem(String item) {
        items.add(item);
        repaint();
    }

    public int getItemCount() {
        return items.size();
    }

    public String getItem(int index) {
        return items.get(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void select(int index) {
        selectedIndex = index;
        repaint();
    }

    @Override
    public Object[] getSelectedObjects() {
        return selectedIndex < 0 ? null : new Object[] { items.get(selectedIndex) };
    }

    @Override
    public void addItemListener(ItemListener l) {
        listeners.add(l);
    }

    @Override
    public void removeItemListener(ItemListener l) {
        listeners.remove(l);
    }
}
