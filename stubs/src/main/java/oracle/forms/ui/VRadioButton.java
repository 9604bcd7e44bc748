// Stand-in for the Oracle Forms client (oracle.forms.ui.VRadioButton), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

/**
 * A radio button of a radio group.
 */
public class VRadioButton extends VCheckbox {

    private static final long serialVersionUID = 1L;

    private transient VRadioGroup radioGroup;

    public VRadioGroup getRadioGroup() {
        return radioGroup;
    }

    void setRadioGroup(VRadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
}
