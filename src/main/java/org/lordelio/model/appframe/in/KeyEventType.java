package org.lordelio.model.appframe.in;

/**
 * Three key event kinds: keypress, keydown and keyup.
 */
public enum KeyEventType {
    keypress,
    keydown,
    keyup
}
