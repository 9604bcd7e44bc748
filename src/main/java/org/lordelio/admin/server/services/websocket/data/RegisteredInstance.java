/*
 * Holds an instance id, a path, a server URL and whether the instance is connected to an app; the
 * constructor sets every field, and with no setters they are only read afterwards.
 */
package org.lordelio.admin.server.services.websocket.data;

public class RegisteredInstance {

	private String instanceId;
	private String path;
	private String serverUrl;
	private boolean connectedToApp;

	public RegisteredInstance(String instanceId, String path, String serverUrl, boolean connectedToApp) {
		super();
		this.instanceId = instanceId;
		this.path = path;
		this.serverUrl = serverUrl;
		this.connectedToApp = connectedToApp;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public String getPath() {
		return path;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public boolean isConnectedToApp() {
		return connectedToApp;
	}
}
