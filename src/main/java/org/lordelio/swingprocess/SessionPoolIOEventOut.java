package org.lordelio.swingprocess;

/**
 * System messages that the application process writes to the session pool through
 * HeartbeatWatcher.sendSessionPoolMessage, as "$$SYSTEM: &lt;name&gt; &lt;epochMillis&gt;". The pool
 * logs every such line it reads; no message of the process to the pool is named yet.
 */
public enum SessionPoolIOEventOut {
}
