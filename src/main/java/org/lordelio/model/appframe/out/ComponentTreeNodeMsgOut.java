/*
 * Describes one component in a tree sent outbound: type, name and value strings, a screen position
 * and size, state flags, and a list of child nodes of this same class. A whole tree is built by
 * filling each node and attaching its children through setComponents. A node with no children may
 * hold null or an empty list, so readers must handle both.
 */
package org.lordelio.model.appframe.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class ComponentTreeNodeMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String componentType;
    private String name;
    private String value;
    /**
     * Position and size are primitive ints, so an unset value reads 0. A node at 0,0 with size 0
     * cannot be told from one that was never filled in.
     */
    private int screenX;
    private int screenY;
    private int width;
    private int height;
    /**
     * enabled, visible, migrated and hidden all default to false. visible and hidden are separate
     * fields, and nothing here keeps them consistent with each other.
     */
    private boolean enabled;
    private boolean visible;
    private boolean migrated;
    /**
     * Only selected is a boxed Boolean. null can therefore mark a component with no selection
     * state, while true and false keep their meaning.
     */
    private Boolean selected;
    private boolean hidden;
    /**
     * Children are nodes of the same class, so walking the tree means recursing into each
     * element's components. This class places no limit on the depth.
     */
    private List<ComponentTreeNodeMsgOut> components;

    public ComponentTreeNodeMsgOut() {
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getScreenX() {
        return screenX;
    }

    public void setScreenX(int screenX) {
        this.screenX = screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public void setScreenY(int screenY) {
        this.screenY = screenY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isMigrated() {
        return migrated;
    }

    public void setMigrated(boolean migrated) {
        this.migrated = migrated;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public List<ComponentTreeNodeMsgOut> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentTreeNodeMsgOut> components) {
        this.components = components;
    }
}
