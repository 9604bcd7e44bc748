/*
 * Opens a two-page form editor for a data string. openEditor first stores the string in the static
 * field current, and the pages read it from there when the workbench builds the editor, so both
 * pages show the value from the most recent call. The string is wrapped in MyEditorInput and
 * opened on the active page inside syncExec, and the resulting editor is handed back through an
 * ObjectHolder.
 */
package org.lordelio.demo;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;

public class MyEditor extends FormEditor {

	public static final String ID = "org.lordelio.demo.myEditor";
	/**
	 * Shared by every instance, and read by addPages during editor creation rather than taken from
	 * the editor input.
	 */
	private static String current;

	protected void addPages() {
		try {
			addPage(new MyEditorPage(this, "PageId-1", "MyEditorPage-1", current));
			addPage(new MyEditorPage(this, "PageId-2", "MyEditorPage-2", current));
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public static IEditorPart openEditor(final String myDataObject) {
		// This must be set before the editor is opened, because page creation reads it.
		current = myDataObject;
		final IWorkbenchPage wbp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// The holder carries the result out of the anonymous Runnable, which cannot assign to a
		// local variable.
		final ObjectHolder editorHolder = new ObjectHolder();

		// The editor is opened on this display before this call returns.
		Display.getCurrent().syncExec(new Runnable() {
			@Override
			public void run() {
				MyEditorInput input = new MyEditorInput(myDataObject);
				IEditorPart editor;
				try {
					editor = wbp.openEditor(input, ID);
				} catch (PartInitException e) {
					e.printStackTrace();
					// When opening fails, the stack trace is printed and openEditor returns null.
					editor = null;
				}
				editorHolder.setObj(editor);
			}
		});
		return (IEditorPart) editorHolder.getObj();
	}

}
