package org.lordelio.demo;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.lordelio.demo.views.MyView;
import org.lordelio.demo.views.SampleView;

/**
 * The perspective org.lordelio.demo.perspective: the welcome view and the address tree left of the
 * editor area.
 */
public class Perspective implements IPerspectiveFactory {

	/**
	 * MyView is placed below SampleView, so the two share the column left of the editor area.
	 */
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.addView(SampleView.ID, IPageLayout.LEFT, 0.35f, editorArea);
		layout.addView(MyView.ID, IPageLayout.BOTTOM, 0.3f, SampleView.ID);
	}

}
