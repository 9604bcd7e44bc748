package org.lordelio.model.appframe.in;

/**
 * Two direct download event kinds, ack and err.
 */
public enum DirectDownloadEventIn {
    ack, err
}
