/*
 * Builds a form page whose body is a two-column grid holding one widget that shows the given
 * string: a read-only label or a bordered single-line text field, depending on the page id.
 */
package org.lordelio.demo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class MyEditorPage extends FormPage implements IFormPage {

	private String current;

	public MyEditorPage(FormEditor editor, String pageId, String pageTitle, String current) {
		super(editor, pageId, pageTitle);
		this.current = current;
	}

	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		Composite client = managedForm.getForm().getBody();
		client.setLayout(new GridLayout(2, false));
		FormToolkit formToolkit = managedForm.getToolkit();
		// Only the id "PageId-1" gets a label; any other id, such as "PageId-2" from MyEditor,
		// gets an editable text field.
		if (getId().equals("PageId-1")) {
			formToolkit.createLabel(client, current);
		} else {
			formToolkit.createText(client, current, SWT.BORDER | SWT.SINGLE);
		}
	}

}
