/*
 * Lazily created singleton that connects Oracle Forms components to the Lordelio web toolkit. It
 * registers a Forms applet's desktop container with the paint dispatcher, reports the item ids of
 * WSFormsComponent wrappers, and fills focus messages with caret data for text components.
 * handleFocusEvent only writes into the message it is given; sending that message is left to the
 * caller.
 */
package org.lordelio.forms.toolkit;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.forms.engine.Main;
import oracle.forms.ui.VTextField;

import org.lordelio.ext.services.OracleFormsService;
import org.lordelio.model.appframe.out.FocusEventMsgOut;
import org.lordelio.model.appframe.out.FocusEventType;
import org.lordelio.toolkit.api.migration.forms.WSFormsComponent;
import org.lordelio.toolkit.util.Util;
import org.lordelio.util.AppLogger;

public class OracleFormsServiceImpl implements OracleFormsService {

	private static OracleFormsServiceImpl impl;

	public static OracleFormsServiceImpl getInstance() {
		if (impl == null) {
			impl = new OracleFormsServiceImpl();
		}
		return impl;
	}

	private OracleFormsServiceImpl() {
	}

	public void setupOracleFormsDesktop(Applet applet) {
		try {
			// Applets that are not Forms Main instances are logged and skipped, and any exception
			// while registering the desktop is logged instead of thrown.
			if (!(applet instanceof Main)) {
				AppLogger.info("Main class does not extend oracle.forms.enging.Main, not setting up desktop.");
				return;
			}
			Main formsMain = (Main) applet;
			Container desktop = formsMain.getDesktop();
			Util.getWebToolkit().getPaintDispatcher().registerWebContainer(desktop);
		} catch (Exception e) {
			AppLogger.error("Failed to setup Oracle Forms desktop!", e);
		}
	}

	/**
	 * Returns null for any component that is not a WSFormsComponent wrapper.
	 */
	public String getComponentItemId(Component c) {
		if (c instanceof WSFormsComponent) {
			return ((WSFormsComponent) c).getItemId();
		} else {
			return null;
		}
	}

	public void handleFocusEvent(Component component, FocusEventMsgOut msg) {
		if (component instanceof LWTextComponent) {
			LWTextComponent tc = (LWTextComponent) component;
			// Caret data is filled in only for editable text components with a nonzero width and
			// height; otherwise the message type stays whatever the caller set.
			if (tc.isEditable() && tc.getWidth() > 0 && tc.getHeight() > 0) {
				Rectangle bounds = tc.getBounds();
				if (bounds != null) {
					// The caret position is the component's top-left corner translated by Util,
					// and the caret height is the component's full height.
					Point location = Util.translateBackendLocation(component, bounds.getLocation());
					msg.setType(FocusEventType.focusWithCarretGained);
					msg.setCaretX(location.x);
					msg.setCaretY(location.y);
					msg.setCaretH(bounds.height);
					msg.setEditable(tc.isEditable());
				}
			}
			// This check runs after the caret block, so a secure VTextField ends with type
			// focusPasswordGained even when caret fields were filled.
			if (component instanceof VTextField) {
				VTextField vtf = (VTextField) component;
				if (vtf.isTextSecure()) {
					msg.setType(FocusEventType.focusPasswordGained);
				}
			}
		}
	}
}
