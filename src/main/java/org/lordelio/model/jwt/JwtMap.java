/*
 * A single key paired with raw bytes, used as an entry in the token claims' attribute lists.
 */
package org.lordelio.model.jwt;

import java.io.Serializable;

/**
 * Part of the claims carried in a token.
 */
public class JwtMap implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    /**
     * The getter and setter hand out the same array. Changing it after a set or a get changes the
     * stored value.
     */
    private byte[] value;

    public JwtMap() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
