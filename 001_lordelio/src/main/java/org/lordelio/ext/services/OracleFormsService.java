package org.lordelio.ext.services;

import java.applet.Applet;
import java.awt.Component;

import org.lordelio.model.appframe.out.FocusEventMsgOut;

/**
 * What the application process asks of an Oracle Forms application.
 */
public interface OracleFormsService {

    void setupOracleFormsDesktop(Applet applet);

    String getComponentItemId(Component c);

    void handleFocusEvent(Component component, FocusEventMsgOut msg);
}
