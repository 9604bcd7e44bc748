/*
 * Forms applet entry point that makes the engine build WSRunform instances and ends the whole JVM
 * once the applet exits.
 */
package org.lordelio.forms;

import oracle.forms.engine.Main;
import oracle.forms.engine.Runform;

public class LordelioFormsMain extends Main {

	private static final long serialVersionUID = -180096611007683312L;

	protected Runform newRunform(Main form, Runform parent) {
		return new WSRunform(form, parent);
	}
	
	@Override
	public void exitApplet() {
		super.exitApplet();
		System.exit(0);
	}

}
