/*
 * Kinds of web component a component tree state can report.
 */
package org.lordelio.model.appframe.out;

public enum WebComponentType {
	internal,
	internalDirect,
	internalWeb,
	internalWrapper,
	internalWrapperWeb
}
