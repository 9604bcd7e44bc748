/*
 * Audio event from the browser for the application, holding an id string and stop and ping flags;
 * AppFrameMsgIn carries it in its audio field.
 */
package org.lordelio.model.appframe.in;

import org.lordelio.model.MsgIn;

/**
 * Browser event passed on to the application.
 */
public class AudioEventMsgIn implements MsgIn {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Both flags are primitive booleans and read false when unset.
     */
    private boolean stop;
    private boolean ping;

    public AudioEventMsgIn() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isPing() {
        return ping;
    }

    public void setPing(boolean ping) {
        this.ping = ping;
    }
}
