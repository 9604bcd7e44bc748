/*
 * Simple server event kinds; killSwing is the only value.
 */
package org.lordelio.model.browser.in;

public enum SimpleServerEventType {
    killSwing
}
