/*
 * Fills the view with a welcome label followed by a date picker, both placed directly in the
 * parent composite; focus requests do nothing.
 */
package org.lordelio.demo.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class SampleView extends ViewPart {

	public static final String ID = "org.lordelio.demo.view";

	public SampleView() {
	}

	public void createPartControl(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		label.setText("Welcome Eclipse RCP application.");
		new DateTime(parent, SWT.LONG);
	}

	public void setFocus() {
	}

}
