/*
 * Receives parsed system messages and heartbeat timeouts from the watcher.
 */
package org.lordelio.swingprocess;

public interface HeartbeatListener {

    void systemMessageReceived(HeartbeatEvent evt);

    void heartbeatTimedOut();

}
