/*
 * Gathers what a side reports when a connection is set up: several ids, device pixel ratio,
 * desktop and browser window geometry, locale, time zone, URL, flags and extra parameters. The
 * class implements both MsgIn and MsgOut, so the same type serves incoming and outgoing messages.
 * Every field is filled through its setter after the no-argument constructor. Boxed Integer fields
 * can be null to mean not reported. Primitive float and boolean fields fall back to 0.0f and
 * false, so an unset flag looks the same as a false one.
 */
package org.lordelio.model.common;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class ConnectionHandshakeMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    private String instanceId;
    private String browserId;
    private String viewId;
    /**
     * This is a primitive float, so 0.0f means it was either never set or sent as zero. Code that
     * scales by this value must expect that zero.
     */
    private float currentDpr;
    private String tabId;
    /**
     * Integer rather than int, so null can stand for a size that was not sent. Unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer desktopWidth;
    private Integer desktopHeight;
    private String applicationName;
    private String documentBase;
    private String locale;
    private String timeZone;
    private String url;
    /**
     * These three flags, along with forceRepaint, are primitives, so they read false unless set to
     * true.
     */
    private boolean mirrored;
    private boolean touchMode;
    private boolean accessibilityEnabled;
    /**
     * Stored and returned as the same list reference. KeyValueMsg.fromMap can build this list from
     * a Map, one entry per map entry, in the map's iteration order.
     */
    private List<KeyValueMsg> params;
    private boolean forceRepaint;
    /**
     * A nested message object that stays null unless setUserScreenInfo is called.
     */
    private UserScreenInfoMsg userScreenInfo;
    /**
     * Follows the same null rule as the desktop sizes: each of the four browser values is boxed
     * and may be null on its own.
     */
    private Integer browserX;
    private Integer browserY;
    private Integer browserOuterWidth;
    private Integer browserOuterHeight;
    /**
     * Kept apart from instanceId. The two are set independently, and nothing in this class links
     * them.
     */
    private String lastInstanceId;

    public ConnectionHandshakeMsg() {
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getBrowserId() {
        return browserId;
    }

    public void setBrowserId(String browserId) {
        this.browserId = browserId;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public float getCurrentDpr() {
        return currentDpr;
    }

    public void setCurrentDpr(float currentDpr) {
        this.currentDpr = currentDpr;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public Integer getDesktopWidth() {
        return desktopWidth;
    }

    public void setDesktopWidth(Integer desktopWidth) {
        this.desktopWidth = desktopWidth;
    }

    public Integer getDesktopHeight() {
        return desktopHeight;
    }

    public void setDesktopHeight(Integer desktopHeight) {
        this.desktopHeight = desktopHeight;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getDocumentBase() {
        return documentBase;
    }

    public void setDocumentBase(String documentBase) {
        this.documentBase = documentBase;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public boolean isTouchMode() {
        return touchMode;
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public void setAccessibilityEnabled(boolean accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
    }

    public List<KeyValueMsg> getParams() {
        return params;
    }

    public void setParams(List<KeyValueMsg> params) {
        this.params = params;
    }

    public boolean isForceRepaint() {
        return forceRepaint;
    }

    public void setForceRepaint(boolean forceRepaint) {
        this.forceRepaint = forceRepaint;
    }

    public UserScreenInfoMsg getUserScreenInfo() {
        return userScreenInfo;
    }

    public void setUserScreenInfo(UserScreenInfoMsg userScreenInfo) {
        this.userScreenInfo = userScreenInfo;
    }

    public Integer getBrowserX() {
        return browserX;
    }

    public void setBrowserX(Integer browserX) {
        this.browserX = browserX;
    }

    public Integer getBrowserY() {
        return browserY;
    }

    public void setBrowserY(Integer browserY) {
        this.browserY = browserY;
    }

    public Integer getBrowserOuterWidth() {
        return browserOuterWidth;
    }

    public void setBrowserOuterWidth(Integer browserOuterWidth) {
        this.browserOuterWidth = browserOuterWidth;
    }

    public Integer getBrowserOuterHeight() {
        return browserOuterHeight;
    }

    public void setBrowserOuterHeight(Integer browserOuterHeight) {
        this.browserOuterHeight = browserOuterHeight;
    }

    public String getLastInstanceId() {
        return lastInstanceId;
    }

    public void setLastInstanceId(String lastInstanceId) {
        this.lastInstanceId = lastInstanceId;
    }
}
