// Stand-in for the Oracle Forms client (oracle.forms.ui.VCheckbox), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A check box item component around a lightweight check box; its item listeners are those of
 * the check box.
 */
public class VCheckbox extends LWContainer implements IView, ItemSelectable {

    private static final long serialVersionUID = 1L;

    private final LWCheckbox checkbox = new LWCheckbox();
    private transient IHandler handler;

    public VCheckbox() {
        setLayout(new BorderLayout());
        add(checkbox, BorderLayout.CENTER);
    }

    public LWCheckbox getLWCheckBox() {
        return checkbox;
    }

    @Override
    public void init(IHandler handler) {
        this.handler = handler;
    }

    @Override
    public IHandler getHandler() {
        return handler;
    }

    @Override
    public boolean setProperty(ID id, Object value) {
        return false;
    }

    @Override
    public Object[] getSelectedObjects() {
        return checkbox.getSelectedObjects();
    }

    @Override
    public void addItemListener(ItemListener l) {
        checkbox.addItemListener(l);
    }

    @Override
    public void removeItemListener(ItemListener l) {
        checkbox.removeItemListener(l);
    }
}
