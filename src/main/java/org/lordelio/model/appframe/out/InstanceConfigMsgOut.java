/*
 * Outgoing message carrying instance-wide client settings: whether direct transfer is on, the
 * websocket message size limits, the maximum upload size, and flags for UI scaling, accessibility
 * and multi-screen support. The full constructor sets every value at once. The no-argument
 * constructor followed by setters fills them one at a time and leaves unset values at their
 * defaults.
 */
package org.lordelio.model.appframe.out;

import org.lordelio.model.MsgOut;

public class InstanceConfigMsgOut implements MsgOut {
    private static final long serialVersionUID = -7176092462203716782L;

    private boolean directTransferEnabled;//to trigger direct transfer in case of file upload or file download 

    /**
     * Boxed Integer, so these can be null when the no-argument constructor is used and they are
     * never set. The full constructor autoboxes its int arguments, so on that path they are never
     * null.
     */
    private Integer websocketMaxMessageSize;
    private Integer websocketMessageChunkOverhead;

    /**
     * A double, unlike the integer websocket limits, and it defaults to 0.0 when not set.
     */
    private double uploadMaxFileSize;
    private boolean uiScaleEnabled;
    /**
     * Inverted sense: true turns accessibility off, while the other boolean flags turn their
     * feature on.
     */
    private boolean accessibilityDisabled;
    private boolean multiScreenSupportEnabled;

    public InstanceConfigMsgOut() {
    }

    /**
     * The two int size arguments sit next to each other, so swapping them by mistake still
     * compiles and silently exchanges the limits.
     */
    public InstanceConfigMsgOut(boolean directTransferEnabled, int websocketMaxMessageSize,
                                int websocketMessageChunkOverhead, double uploadMaxFileSize, boolean uiScaleEnabled,
                                boolean accessibilityDisabled, boolean multiScreenSupportEnabled) {
        this.directTransferEnabled = directTransferEnabled;
        this.websocketMaxMessageSize = websocketMaxMessageSize;
        this.websocketMessageChunkOverhead = websocketMessageChunkOverhead;
        this.uploadMaxFileSize = uploadMaxFileSize;
        this.uiScaleEnabled = uiScaleEnabled;
        this.accessibilityDisabled = accessibilityDisabled;
        this.multiScreenSupportEnabled = multiScreenSupportEnabled;
    }

    public boolean isDirectTransferEnabled() {
        return directTransferEnabled;
    }

    public void setDirectTransferEnabled(boolean directTransferEnabled) {
        this.directTransferEnabled = directTransferEnabled;
    }

    /**
     * May return null. Unboxing the result into an int would then throw NullPointerException.
     */
    public Integer getWebsocketMaxMessageSize() {
        return websocketMaxMessageSize;
    }

    public void setWebsocketMaxMessageSize(Integer websocketMaxMessageSize) {
        this.websocketMaxMessageSize = websocketMaxMessageSize;
    }

    public Integer getWebsocketMessageChunkOverhead() {
        return websocketMessageChunkOverhead;
    }

    public void setWebsocketMessageChunkOverhead(Integer websocketMessageChunkOverhead) {
        this.websocketMessageChunkOverhead = websocketMessageChunkOverhead;
    }

    public double getUploadMaxFileSize() {
        return uploadMaxFileSize;
    }

    public void setUploadMaxFileSize(double uploadMaxFileSize) {
        this.uploadMaxFileSize = uploadMaxFileSize;
    }

    public boolean isUiScaleEnabled() {
        return uiScaleEnabled;
    }

    public void setUiScaleEnabled(boolean uiScaleEnabled) {
        this.uiScaleEnabled = uiScaleEnabled;
    }

    public boolean isAccessibilityDisabled() {
        return accessibilityDisabled;
    }

    public void setAccessibilityDisabled(boolean accessibilityDisabled) {
        this.accessibilityDisabled = accessibilityDisabled;
    }

    public boolean isMultiScreenSupportEnabled() {
        return multiScreenSupportEnabled;
    }

    public void setMultiScreenSupportEnabled(boolean multiScreenSupportEnabled) {
        this.multiScreenSupportEnabled = multiScreenSupportEnabled;
    }
}
