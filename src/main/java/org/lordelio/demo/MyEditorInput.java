/*
 * Wraps any object as an editor input that reports itself as not existing, has no image and cannot
 * be persisted, and uses the object's toString text as both its name and its tooltip.
 */
package org.lordelio.demo;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

class MyEditorInput extends PlatformObject implements IEditorInput {

	Object obj;

	public MyEditorInput(Object obj) {
		this.obj = obj;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		// toString is called directly, so a null obj throws here.
		return obj.toString();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return obj.toString();
	}

}
