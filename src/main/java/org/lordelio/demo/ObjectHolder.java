package org.lordelio.demo;

/**
 * Holds one object, so that a runnable can hand its result back to the code that created it.
 */
public class ObjectHolder {

	/**
	 * Not synchronised. The read in openEditor happens only after syncExec has finished running
	 * the runnable.
	 */
	private Object obj;

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public Object getObj() {
		return obj;
	}

}
