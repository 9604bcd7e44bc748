/*
 * Holds the settings for creating a process: a connect id and path mapping, a debug port, user and
 * browser ids with user attributes, client addresses, locale and time zone, custom arguments,
 * accessibility, data store and file viewer settings, a document base, display values, parameters,
 * consent and recording flags, touch mode, an upload limit, a URL, an owner id and a clipboard
 * flag. The bean has no logic, and each field starts at its Java default until its setter runs.
 * Primitive fields therefore read 0 or false when unset, while the String, List and Integer fields
 * read null.
 */
package org.lordelio.model.cluster.out;

import java.util.List;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.KeyValueMsg;

/**
 * Message of the server to a session pool.
 */
public class CreateProcessMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String connectId;
    private String pathMapping;
    /**
     * A primitive int, so an unset port reads 0, which a receiver cannot tell apart from an
     * explicit 0.
     */
    private int debugPort;
    private String userId;
    private String browserId;
    /**
     * Key-value pairs that stay null when unset; the setter keeps the caller's list without
     * copying, and params below behaves the same way.
     */
    private List<KeyValueMsg> userAttributes;
    /**
     * userIp and userIps are two separate strings; this class does not define how several
     * addresses are packed into userIps.
     */
    private String userIp;
    private String userIps;
    private String locale;
    private String timeZone;
    /**
     * Stored as one string, not a list, and this class does not split it.
     */
    private String customArgs;
    private boolean accessibilityEnabled;
    /**
     * dataStoreConfig and fileViewers are opaque strings here; nothing in the bean parses them.
     */
    private String dataStoreConfig;
    private String fileViewers;
    private String documentBase;
    /**
     * A primitive float, so it reads 0.0 when unset.
     */
    private float dpr;
    private List<KeyValueMsg> params;
    /**
     * The three consent and recording flags are independent booleans, each false unless set.
     */
    private boolean mirroringConsentRequired;
    private boolean recordingConsentRequired;
    private boolean recordingFlagged;
    /**
     * Boxed Integer, so screen height and width can be null when not given, unlike the primitive
     * fields that default to 0.
     */
    private Integer screenHeight;
    private Integer screenWidth;
    private boolean touchMode;
    /**
     * A double, so fractional values are allowed; the unit is not fixed here, and an unset value
     * reads 0.0.
     */
    private double uploadMaxSize;
    private String url;
    private String ownerId;
    /**
     * False unless set, like the other primitive flags.
     */
    private boolean clearClipboardOnDisconnect;

    public CreateProcessMsgOut() {
    }

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }

    public String getPathMapping() {
        return pathMapping;
    }

    public void setPathMapping(String pathMapping) {
        this.pathMapping = pathMapping;
    }

    public int getDebugPort() {
        return debugPort;
    }

    public void setDebugPort(int debugPort) {
        this.debugPort = debugPort;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrowserId() {
        return browserId;
    }

    public void setBrowserId(String browserId) {
        this.browserId = browserId;
    }

    public List<KeyValueMsg> getUserAttributes() {
        return userAttributes;
    }

    public void setUserAttributes(List<KeyValueMsg> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getUserIps() {
        return userIps;
    }

    public void setUserIps(String userIps) {
        this.userIps = userIps;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getCustomArgs() {
        return customArgs;
    }

    public void setCustomArgs(String customArgs) {
        this.customArgs = customArgs;
    }

    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public void setAccessibilityEnabled(boolean accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
    }

    public String getDataStoreConfig() {
        return dataStoreConfig;
    }

    public void setDataStoreConfig(String dataStoreConfig) {
        this.dataStoreConfig = dataStoreConfig;
    }

    public String getFileViewers() {
        return fileViewers;
    }

    public void setFileViewers(String fileViewers) {
        this.fileViewers = fileViewers;
    }

    public String getDocumentBase() {
        return documentBase;
    }

    public void setDocumentBase(String documentBase) {
        this.documentBase = documentBase;
    }

    public float getDpr() {
        return dpr;
    }

    public void setDpr(float dpr) {
        this.dpr = dpr;
    }

    public List<KeyValueMsg> getParams() {
        return params;
    }

    public void setParams(List<KeyValueMsg> params) {
        this.params = params;
    }

    public boolean isMirroringConsentRequired() {
        return mirroringConsentRequired;
    }

    public void setMirroringConsentRequired(boolean mirroringConsentRequired) {
        this.mirroringConsentRequired = mirroringConsentRequired;
    }

    public boolean isRecordingConsentRequired() {
        return recordingConsentRequired;
    }

    public void setRecordingConsentRequired(boolean recordingConsentRequired) {
        this.recordingConsentRequired = recordingConsentRequired;
    }

    public boolean isRecordingFlagged() {
        return recordingFlagged;
    }

    public void setRecordingFlagged(boolean recordingFlagged) {
        this.recordingFlagged = recordingFlagged;
    }

    /**
     * Returns null when no height was set; assigning that to an int unboxes it and throws
     * NullPointerException, so check for null first, and do the same for getScreenWidth.
     */
    public Integer getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public boolean isTouchMode() {
        return touchMode;
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public double getUploadMaxSize() {
        return uploadMaxSize;
    }

    public void setUploadMaxSize(double uploadMaxSize) {
        this.uploadMaxSize = uploadMaxSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isClearClipboardOnDisconnect() {
        return clearClipboardOnDisconnect;
    }

    public void setClearClipboardOnDisconnect(boolean clearClipboardOnDisconnect) {
        this.clearClipboardOnDisconnect = clearClipboardOnDisconnect;
    }
}
