// Stand-in for the Oracle Forms client (oracle.forms.ui.VToggle), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

/**
 * A toggle button: a check box item shown as a button that stays pressed.
 */
public class VToggle extends VCheckbox {

    private static final long serialVersionUID = 1L;
}
