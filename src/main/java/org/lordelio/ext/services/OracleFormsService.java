package org.lordelio.ext.services;

import java.applet.Applet;
import java.awt.Component;

import org.lordelio.model.appframe.out.FocusEventMsgOut;

/**
 * The Oracle Forms service of the application process: the Forms applet's desktop, the item kind
 * of a Forms component and the focus message of a Forms text item.
 */
@SuppressWarnings("removal")
public interface OracleFormsService {

    /**
     * Hands the desktop of the Forms applet to the toolkit's painting.
     */
    void setupOracleFormsDesktop(Applet applet);

    /**
     * The item kind of a Forms component drawn as a web component; null for other components.
     */
    String getComponentItemId(Component c);

    /**
     * Fills the focus message for a Forms component that gained the focus.
     */
    void handleFocusEvent(Component component, FocusEventMsgOut msg);
}
