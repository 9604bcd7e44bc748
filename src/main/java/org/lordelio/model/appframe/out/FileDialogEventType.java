/*
 * Names the events a file dialog can raise, from opening to closing and errors.
 */
package org.lordelio.model.appframe.out;

public enum FileDialogEventType {
	AutoUpload, AutoSave, Open, Close, Error
}
