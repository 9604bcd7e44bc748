/*
 * Incoming login handshake from the browser. It carries connection, browser, view and instance
 * identifiers, view flags, the token and security suffix, custom arguments and a debug port, all
 * as mutable fields with plain getters and setters. No field is checked or changed on the way in
 * or out, so the values reach callers exactly as they were set.
 */
package org.lordelio.model.browser.in;

import org.lordelio.model.MsgIn;

public class LoginHandshakeMsgIn implements MsgIn{

	private static final long serialVersionUID = -5390735227809092937L;

	private String connectionUrl;
	private String browserId;
	private String viewId;
	private String targetInstanceId;
	private String lastInstanceId;
	/**
	 * The three flags are primitive booleans, so a flag that is never set reads as false.
	 */
	private boolean undock;
	private boolean linkedView;
	private String token;
	private String securitySuffix;
	/**
	 * Custom arguments are kept as one string; this class does not split or parse them.
	 */
	private String customArgs;
	private boolean recording;
	/**
	 * An Integer rather than an int, so a missing debug port reads as null instead of 0.
	 */
	private Integer debugPort;

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getSecuritySuffix() {
		return securitySuffix;
	}
	public void setSecuritySuffix(String securitySuffix) {
		this.securitySuffix = securitySuffix;
	}
	public String getCustomArgs() {
		return customArgs;
	}
	public void setCustomArgs(String customArgs) {
		this.customArgs = customArgs;
	}
	public String getBrowserId() {
		return browserId;
	}
	public void setBrowserId(String browserId) {
		this.browserId = browserId;
	}
	public String getViewId() {
		return viewId;
	}
	public void setViewId(String viewId) {
		this.viewId = viewId;
	}
	public String getTargetInstanceId() {
		return targetInstanceId;
	}
	public void setTargetInstanceId(String targetInstanceId) {
		this.targetInstanceId = targetInstanceId;
	}
	public String getLastInstanceId() {
		return lastInstanceId;
	}
	public void setLastInstanceId(String lastInstanceId) {
		this.lastInstanceId = lastInstanceId;
	}
	public boolean isUndock() {
		return undock;
	}
	public void setUndock(boolean undock) {
		this.undock = undock;
	}
	public boolean isLinkedView() {
		return linkedView;
	}
	public void setLinkedView(boolean linkedView) {
		this.linkedView = linkedView;
	}
	public boolean isRecording() {
		return recording;
	}
	public void setRecording(boolean recording) {
		this.recording = recording;
	}
	public Integer getDebugPort() {
		return debugPort;
	}
	public void setDebugPort(Integer debugPort) {
		this.debugPort = debugPort;
	}
	public String getConnectionUrl() {
		return connectionUrl;
	}
	public void setConnectionUrl(String connectionUrl) {
		this.connectionUrl = connectionUrl;
	}
}
