/*
 * A mutable bean describing one tab: its id, state, origin and event kinds, desktop size, dpr, the
 * screen it is on, and browser position and outer size. It is usually nested in TabsUpdateMsg.
 * Every reference field starts null, and nothing here validates or relates one field to another.
 */
package org.lordelio.model.common;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class TabStateMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    public enum TabStateType {
    }

    public enum TabOriginType {
    }

    public enum TabEventType {
    }

    private String id;
    private TabStateType state;
    private TabOriginType origin;
    private TabEventType event;
    /**
     * Boxed Integers, here and in the browser fields below, let null mean a value was never set. A
     * caller that unboxes one to int must check for null first, or it gets a NullPointerException.
     */
    private Integer desktopWidth;
    private Integer desktopHeight;
    /**
     * Unlike the boxed sizes, dpr is a primitive float, so an unset value reads as 0 rather than
     * null.
     */
    private float dpr;
    /**
     * The setter keeps the object passed in, so later changes made through that reference show up
     * here.
     */
    private UserScreenInfoMsg userScreenInfo;
    private Integer browserX;
    private Integer browserY;
    private Integer browserOuterWidth;
    private Integer browserOuterHeight;

    public TabStateMsg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TabStateType getState() {
        return state;
    }

    public void setState(TabStateType state) {
        this.state = state;
    }

    public TabOriginType getOrigin() {
        return origin;
    }

    public void setOrigin(TabOriginType origin) {
        this.origin = origin;
    }

    public TabEventType getEvent() {
        return event;
    }

    public void setEvent(TabEventType event) {
        this.event = event;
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

    public float getDpr() {
        return dpr;
    }

    public void setDpr(float dpr) {
        this.dpr = dpr;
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
}
