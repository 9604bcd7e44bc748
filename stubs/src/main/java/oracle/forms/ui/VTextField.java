// Stand-in for the Oracle Forms client (oracle.forms.ui.VTextField), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.ui;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

/**
 * A text field; a secure one shows its text as stars.
 */
public class VTextField extends LWTextComponent implements IView {

    private static final long serialVersionUID = 1L;

    private transient IHandler handler;
    private boolean textSecure;

    public boolean isTextSecure() {
        return textSecure;
    }

    public void setTextSecure(boolean textSecure) {
        this.textSecure = textSecure;
        repaint();
    }

    @Override
    protected String getShownText() {
        return textSecure ? "*".repeat(getText().length()) : getText();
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
}
