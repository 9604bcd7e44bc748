/*
 * Carries one incoming API event: its ApiEventType plus the user id, roles, permissions, ip
 * address, tab id, security suffix, per-tab flag, custom arguments and client OS sent with it. It
 * is a plain mutable bean. Values arrive through the full constructor or through setters, and
 * nothing is validated or derived from them.
 */
package org.lordelio.model.app.in;

import java.util.List;

import org.lordelio.model.MsgIn;

public class ApiEventMsgIn implements MsgIn {
	private static final long serialVersionUID = -6912899913199681417L;
	private String userId;
	private ApiEventType event;
	/**
	 * Raw argument bytes; the constructor, getter and setter pass the array reference through
	 * without copying, so later writes to the array by any holder show up here.
	 */
	private byte[] args;
	/**
	 * The roles and permissions lists are likewise kept by reference, not copied, and null is
	 * accepted.
	 */
	private List<String> roles;
	private List<String> permissions;
	private String ipAddress;
	private String tabId;
	private String securitySuffix;
	private boolean securityContextPerTab;
	private String customArgs;
	private String clientOS;

	/**
	 * Leaves every field null and securityContextPerTab false, for callers that fill the object
	 * through setters.
	 */
	public ApiEventMsgIn() {
	}

	public ApiEventMsgIn(ApiEventType event) {
		this.event = event;
	}

	/**
	 * Delegates to the single-argument constructor for the event, then stores each remaining
	 * argument as given, with no null checks.
	 */
	public ApiEventMsgIn(ApiEventType event, String userId, byte[] args, List<String> roles, List<String> permissions, String ipAddress, String tabId, String securitySuffix, boolean securityContextPerTab, String customArgs, String clientOS) {
		this(event);
		this.userId = userId;
		this.args = args;
		this.roles = roles;
		this.permissions = permissions;
		this.ipAddress = ipAddress;
		this.tabId = tabId;
		this.securitySuffix = securitySuffix;
		this.securityContextPerTab = securityContextPerTab;
		this.customArgs = customArgs;
		this.clientOS = clientOS;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public ApiEventType getEvent() {
		return event;
	}

	public void setEvent(ApiEventType event) {
		this.event = event;
	}

	public byte[] getArgs() {
		return args;
	}

	public void setArgs(byte[] args) {
		this.args = args;
	}

	public List<String> getRoles() {
		return roles;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	public List<String> getPermissions() {
		return permissions;
	}

	public void setPermissions(List<String> permissions) {
		this.permissions = permissions;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getTabId() {
		return tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public String getSecuritySuffix() {
		return securitySuffix;
	}

	public void setSecuritySuffix(String securitySuffix) {
		this.securitySuffix = securitySuffix;
	}

	public boolean isSecurityContextPerTab() {
		return securityContextPerTab;
	}

	public void setSecurityContextPerTab(boolean securityContextPerTab) {
		this.securityContextPerTab = securityContextPerTab;
	}

	public String getCustomArgs() {
		return customArgs;
	}

	public void setCustomArgs(String customArgs) {
		this.customArgs = customArgs;
	}

	public String getClientOS() {
		return clientOS;
	}

	public void setClientOS(String clientOS) {
		this.clientOS = clientOS;
	}

}
