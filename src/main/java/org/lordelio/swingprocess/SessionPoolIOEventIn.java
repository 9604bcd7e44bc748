package org.lordelio.swingprocess;

/**
 * System messages that the session pool writes to the application process, one a line as
 * "$$SYSTEM: &lt;name&gt; &lt;epochMillis&gt;[ &lt;args&gt;]"; HeartbeatWatcher compares the names
 * ignoring case.
 */
public enum SessionPoolIOEventIn {
    /** The pool is alive; sent every second. */
    ping,
    /** End the process. */
    kill,
    /** A resilient instance is taken over by a new session pool. */
    recover,
    /** Connect to the server at the URL that follows. */
    connect,
    /** Take the session over to the server at the URL that follows. */
    steal,
    /** The user disconnected. */
    disconnect,
    /** Launch the packed command (and its packed arguments) that follow. */
    launch
}
