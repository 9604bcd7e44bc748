/*
 * Carries the identity and geometry of one web component as an outgoing message and can turn
 * itself into a sparse update against a previously sent state. getDiff builds a fresh object that
 * holds only the fields that changed, leaving the others null, and returns null when nothing
 * changed, so a caller can skip sending. Position is kept twice, relative to the parent component
 * and absolute on the virtual desktop.
 */
package org.lordelio.model.appframe.out;

import java.util.Objects;

import org.lordelio.model.MsgOut;

public class WebComponentTreeStateMsgOut implements MsgOut{

	private static final long serialVersionUID = 4834068391924957739L;

	private String name;
	private String ownerId;
	private Integer posX;
	private Integer posY;
	private Integer absPosX;
	private Integer absPosY;
	private Integer width;
	private Integer height;
	private Integer zindex;
	private Integer order;

	private WebComponentType type;

	/**
	 * Compares each field with Objects.equals, so two nulls count as equal, and copies only
	 * differing fields into a new object. For example, if only width went from 100 to 120, the
	 * result has width 120 and every other field null. It returns null when all eleven fields
	 * match. A field that became null is set to null in the result, which looks the same as an
	 * unchanged field, though changed is still set to true.
	 */
	public WebComponentTreeStateMsgOut getDiff(WebComponentTreeStateMsgOut oldState){
		boolean changed = false;
		WebComponentTreeStateMsgOut diffState = new WebComponentTreeStateMsgOut();

		// A null oldState means there is nothing to compare against, so this and every following
		// check copy the field.
		if (oldState == null || !Objects.equals(type, oldState.type)) {
			diffState.type = type;
			changed = true;
		}
		if (oldState == null || !Objects.equals(name, oldState.name)) {
			diffState.name = name;
			changed = true;
		}
		if (oldState == null || !Objects.equals(ownerId, oldState.ownerId)) {
			diffState.ownerId = ownerId;
			changed = true;
		}
		if (oldState == null || !Objects.equals(posX, oldState.posX)) {
			diffState.posX = posX;
			changed = true;
		}
		if (oldState == null || !Objects.equals(posY, oldState.posY)) {
			diffState.posY = posY;
			changed = true;
		}
		if (oldState == null || !Objects.equals(absPosX, oldState.absPosX)) {
			diffState.absPosX = absPosX;
			changed = true;
		}
		if (oldState == null || !Objects.equals(absPosY, oldState.absPosY)) {
			diffState.absPosY = absPosY;
			changed = true;
		}
		if (oldState == null || !Objects.equals(width, oldState.width)) {
			diffState.width = width;
			changed = true;
		}
		if (oldState == null || !Objects.equals(height, oldState.height)) {
			diffState.height = height;
			changed = true;
		}
		if (oldState == null || !Objects.equals(zindex, oldState.zindex)) {
			diffState.zindex = zindex;
			changed = true;
		}
		if (oldState == null || !Objects.equals(order, oldState.order)) {
			diffState.order = order;
			changed = true;
		}

		// The changed flag makes the result null rather than an empty object when no field
		// differs.
		return changed ? diffState : null;
	}


	public WebComponentType getType() {
		return type;
	}

	public void setType(WebComponentType type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * Component relative position (relative to parent component)
	 */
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

	/**
	 * Component absolute position (relative to virtual desktop)
	 */
	public Integer getAbsPosX() {
		return absPosX;
	}

	public void setAbsPosX(Integer absPosX) {
		this.absPosX = absPosX;
	}

	public Integer getAbsPosY() {
		return absPosY;
	}

	public void setAbsPosY(Integer absPosY) {
		this.absPosY = absPosY;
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

	public Integer getZindex() {
		return zindex;
	}

	public void setZindex(Integer zindex) {
		this.zindex = zindex;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

}
