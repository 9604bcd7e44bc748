// Stand-in for the Oracle Forms client (oracle.forms.handler.TextFieldItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VTextField;

/**
 * Handler of a text field item.
 */
public class TextFieldItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VTextField.class;
    }
}
