/*
 * Names the kinds of direct download: file, print or custom handling.
 */
package org.lordelio.model.appframe.out;

public enum DirectDownloadType {
	file,
	print,
	handleCustom
}
