// Stand-in for the Oracle Forms client (oracle.forms.handler.ComboBoxItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.forms.ui.VComboBox;

/**
 * Handler of a combo box item.
 */
public class ComboBoxItem extends ItemHandler implements ItemListener {

    @Override
    protected Class<?> getDefaultClass() {
        return VComboBox.class;
    }

    /**
     * Sends the component's change to the Forms server.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        sendEvent(e);
    }
}
