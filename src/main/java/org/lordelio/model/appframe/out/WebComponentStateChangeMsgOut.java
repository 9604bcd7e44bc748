/*
 * Describes one web component's state change. The tree state, render state and ddContent bytes are
 * serialized. The AWT component, window id and component type are transient, kept only in memory,
 * and lost on serialization.
 */
package org.lordelio.model.appframe.out;

import java.awt.Component;

import org.lordelio.model.MsgOut;

public class WebComponentStateChangeMsgOut implements MsgOut {
    private static final long serialVersionUID = 4834068391924957739L;

    /**
     * After deserialization, component, winId and componentType are null.
     */
    private transient Component component;
    private transient String winId;
    private transient WebComponentType componentType;

    private WebComponentTreeStateMsgOut treeState;
    private WebComponentRenderStateMsgOut renderState;
    /**
     * The setter stores the array by reference without copying it.
     */
    private byte[] ddContent;

    /**
     * Leaves treeState, renderState and ddContent null until their setters are called.
     */
    public WebComponentStateChangeMsgOut(Component component) {
        this.component = component;
    }

    public WebComponentStateChangeMsgOut() {
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public WebComponentTreeStateMsgOut getTreeState() {
        return treeState;
    }

    public void setTreeState(WebComponentTreeStateMsgOut treeState) {
        this.treeState = treeState;
    }

    public WebComponentRenderStateMsgOut getRenderState() {
        return renderState;
    }

    public void setRenderState(WebComponentRenderStateMsgOut renderState) {
        this.renderState = renderState;
    }

    public byte[] getDdContent() {
        return ddContent;
    }

    public void setDdContent(byte[] ddContent) {
        this.ddContent = ddContent;
    }

    public String getWinId() {
        return winId;
    }

    public void setWinId(String winId) {
        this.winId = winId;
    }

    public WebComponentType getComponentType() {
        return componentType;
    }

    public void setComponentType(WebComponentType componentType) {
        this.componentType = componentType;
    }
}
