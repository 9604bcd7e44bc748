// Stand-in for the Oracle Forms client (oracle.forms.ui.VRadioGroup), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import java.awt.event.ItemEvent;
import java.util.Vector;

/**
 * A radio group: its radio buttons, of which a selected one deselects the others.
 */
public class VRadioGroup {

    private final Vector<VRadioButton> mVector = new Vector<>();

    public void addRadioButton(VRadioButton button) {
        mVector.add(button);
        button.setRadioGroup(this);
        button.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                for (VRadioButton other : mVector) {
                    if (other != button) {
                        other.getLWCheckBox().setState(false);
                    }
                }
            }
        });
    }
}
