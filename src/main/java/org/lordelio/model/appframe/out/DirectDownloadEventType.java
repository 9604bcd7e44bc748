/*
 * Lists the stages a direct download event can report, including an error.
 */
package org.lordelio.model.appframe.out;

public enum DirectDownloadEventType {
	start,
	part,
	finish,
	err
}
