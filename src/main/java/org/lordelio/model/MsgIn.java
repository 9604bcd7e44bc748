package org.lordelio.model;

import java.io.Serializable;

/**
 * Marker of a message that a server, pool or application receives.
 */
public interface MsgIn extends Serializable {

}
