/*
 * Describes one accessibility entry sent outbound: id, role and text strings, plus an optional
 * position and size. The two numbers are boxed Integer, so null means a value that was not given.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class AccessibilityHierarchyMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    private String role;
    private String text;
    /**
     * Nothing ties position to size. For example, position 3 with size 5 is stored as given, with
     * no check that position is below size.
     */
    private Integer position;
    private Integer size;

    public AccessibilityHierarchyMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
