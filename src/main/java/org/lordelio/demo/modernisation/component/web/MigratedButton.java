/*
 * JButton carrying a primary or secondary style, which MigratedButtonUI sends as "btnType".
 */
package org.lordelio.demo.modernisation.component.web;

import javax.swing.JButton;

public class MigratedButton extends JButton{
	private static final long serialVersionUID = -7801706271105227717L;

	public static enum BtnType{
		primary, secondary;
		
	}
	
	

	private BtnType type;
	
	public MigratedButton() {
		this(BtnType.primary);
	}
	
	/**
	 * type must not be null, because MigratedButtonUI calls name() on it.
	 */
	public MigratedButton(BtnType type) {
		super();
		this.type = type;
	}

	public BtnType getType() {
		return type;
	}

	public void setType(BtnType type) {
		this.type = type;
	}


	

}
