/*
 * Two outcomes a direct upload event can report: acknowledged or failed.
 */
package org.lordelio.model.appframe.out;

public enum DirectUploadEventType {
	ack,
	err
}
