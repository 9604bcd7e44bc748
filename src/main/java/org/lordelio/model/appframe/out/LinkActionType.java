package org.lordelio.model.appframe.out;

/**
 * What to do with a link: file, url, print, redirect, or custom handling.
 */
public enum LinkActionType {
	file,
	url,
	print,
	redirect,
	handleCustom
}
