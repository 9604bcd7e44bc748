// Stand-in for the Oracle Forms client (oracle.forms.handler.TextAreaItem), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.handler;

import oracle.forms.ui.VTextArea;

/**
 * Handler of a text area item.
 */
public class TextAreaItem extends ItemHandler {

    @Override
    protected Class<?> getDefaultClass() {
        return VTextArea.class;
    }
}
