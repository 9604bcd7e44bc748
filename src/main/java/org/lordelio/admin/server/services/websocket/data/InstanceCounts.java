package org.lordelio.admin.server.services.websocket.data;

public class InstanceCounts {

	private int running;
	private int connected;
	private int closed;

	/**
	 * Adds the given counts into this one field by field; the argument is left unchanged. Sums
	 * wrap silently on int overflow.
	 */
	public void merge(InstanceCounts counts) {
		running += counts.running;
		connected += counts.connected;
		closed += counts.closed;
	}

	/**
	 * @return the running
	 */
	public int getRunning() {
		return running;
	}

	/**
	 * @param running the running to set
	 */
	public void setRunning(int running) {
		this.running = running;
	}

	/**
	 * @return the connected
	 */
	public int getConnected() {
		return connected;
	}

	/**
	 * @param connected the connected to set
	 */
	public void setConnected(int connected) {
		this.connected = connected;
	}

	/**
	 * @return the closed
	 */
	public int getClosed() {
		return closed;
	}

	/**
	 * @param closed the closed to set
	 */
	public void setClosed(int closed) {
		this.closed = closed;
	}

}
