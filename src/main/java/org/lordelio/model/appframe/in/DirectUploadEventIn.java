package org.lordelio.model.appframe.in;

/**
 * Four direct upload event kinds: start, part, finish and cancel.
 */
public enum DirectUploadEventIn {
	start, part, finish, cancel
}
