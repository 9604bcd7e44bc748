/*
 * Describes one window outbound: identity strings, drawing bytes, position and size, screen
 * position, dock and class enums, z-order values, flags, and two lists of nested messages
 * (DropComponentMsgOut and WebComponentMsgOut). Most numeric fields are boxed Integer, so null
 * marks a value that was not given. dpr and the flags are primitives and read 0 or false when
 * unset. The class holds data only: no field is derived from another and setters store values as
 * given, so keeping related fields consistent is up to the caller.
 */
package org.lordelio.model.appframe.out;

import java.util.List;

import org.lordelio.model.MsgOut;

/**
 * Message of the application to the browser page.
 */
public class WindowMsgOut implements MsgOut {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * The same array is stored and returned, not copied. Bytes the caller changes after
     * setDirectDraw change what this message carries.
     */
    private byte[] directDraw;
    private String title;
    private String name;
    /**
     * posX, posY, width and height are boxed. Unboxing a null one throws NullPointerException, so
     * check before doing arithmetic.
     */
    private Integer posX;
    private Integer posY;
    private Integer width;
    private Integer height;
    /**
     * dpr is a primitive float, so an unset value reads 0.0f. Code that divides by it should check
     * for that first: 10 / 0.0f gives Infinity, not an exception.
     */
    private float dpr;
    /**
     * modalBlocked and minimized default to false when never set.
     */
    private boolean modalBlocked;
    private boolean minimized;
    /**
     * ownerId is a separate string, null until set, and the class does not check it against id.
     */
    private String ownerId;
    /**
     * state is a boxed Integer, so null stays distinct from every int value, including 0.
     */
    private Integer state;
    /**
     * The three dock enums are independent fields, and each is null until set.
     */
    private DockMode dockMode;
    private DockType dockType;
    private DockState dockState;
    private WindowClassType classType;
    private String tabId;
    /**
     * screenPosX and screenPosY are kept apart from posX and posY, and no conversion between them
     * happens here.
     */
    private Integer screenPosX;
    private Integer screenPosY;
    /**
     * resizable and focused are primitive and default to false.
     */
    private boolean resizable;
    private boolean focused;
    /**
     * The list is stored and returned as the same object. Its elements are DropComponentMsgOut,
     * each with its own optional position and size.
     */
    private List<DropComponentMsgOut> dropComponents;
    private String svgShapePath;
    /**
     * opacity is held as a String, not a number, so readers receive it exactly as it was set.
     */
    private String opacity;
    /**
     * zindex and zindexMax are both boxed. Nothing here keeps zindex at or below zindexMax: for
     * example, 12 with a max of 10 is stored as given.
     */
    private Integer zindex;
    private Integer zindexMax;
    /**
     * Handled like dropComponents: the same list object is stored and returned.
     */
    private List<WebComponentMsgOut> webComponents;

    public WindowMsgOut() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public byte[] getDirectDraw() {
        return directDraw;
    }

    public void setDirectDraw(byte[] directDraw) {
        this.directDraw = directDraw;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPosX() {
        return posX;
    }

    public void setPosX(Integer posX) {
        this.posX = posX;
    }

    public Integer getPosY() {
        return posY;
    }

    public void setPosY(Integer posY) {
        this.posY = posY;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public float getDpr() {
        return dpr;
    }

    public void setDpr(float dpr) {
        this.dpr = dpr;
    }

    public boolean isModalBlocked() {
        return modalBlocked;
    }

    public void setModalBlocked(boolean modalBlocked) {
        this.modalBlocked = modalBlocked;
    }

    public boolean isMinimized() {
        return minimized;
    }

    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public DockMode getDockMode() {
        return dockMode;
    }

    public void setDockMode(DockMode dockMode) {
        this.dockMode = dockMode;
    }

    public DockType getDockType() {
        return dockType;
    }

    public void setDockType(DockType dockType) {
        this.dockType = dockType;
    }

    public DockState getDockState() {
        return dockState;
    }

    public void setDockState(DockState dockState) {
        this.dockState = dockState;
    }

    public WindowClassType getClassType() {
        return classType;
    }

    public void setClassType(WindowClassType classType) {
        this.classType = classType;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public Integer getScreenPosX() {
        return screenPosX;
    }

    public void setScreenPosX(Integer screenPosX) {
        this.screenPosX = screenPosX;
    }

    public Integer getScreenPosY() {
        return screenPosY;
    }

    public void setScreenPosY(Integer screenPosY) {
        this.screenPosY = screenPosY;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public List<DropComponentMsgOut> getDropComponents() {
        return dropComponents;
    }

    public void setDropComponents(List<DropComponentMsgOut> dropComponents) {
        this.dropComponents = dropComponents;
    }

    public String getSvgShapePath() {
        return svgShapePath;
    }

    public void setSvgShapePath(String svgShapePath) {
        this.svgShapePath = svgShapePath;
    }

    public String getOpacity() {
        return opacity;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public Integer getZindex() {
        return zindex;
    }

    public void setZindex(Integer zindex) {
        this.zindex = zindex;
    }

    public Integer getZindexMax() {
        return zindexMax;
    }

    public void setZindexMax(Integer zindexMax) {
        this.zindexMax = zindexMax;
    }

    public List<WebComponentMsgOut> getWebComponents() {
        return webComponents;
    }

    public void setWebComponents(List<WebComponentMsgOut> webComponents) {
        this.webComponents = webComponents;
    }
}
