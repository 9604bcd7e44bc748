/*
 * Holds two counts fixed at construction: running instances and connected instances.
 */
package org.lordelio.admin.server.services.websocket.util;

public class InstancesCounts {

	private int running;
	private int connected;

	public InstancesCounts(int running, int connected) {
		this.running = running;
		this.connected = connected;
	}

	public int getRunning() {
		return running;
	}

	public int getConnected() {
		return connected;
	}
}
