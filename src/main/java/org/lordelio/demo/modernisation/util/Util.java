/*
 * Loads icons from paths resolved against Util's class, optionally scaled with smooth scaling.
 */
package org.lordelio.demo.modernisation.util;

import javax.swing.ImageIcon;

public class Util {

	public static ImageIcon getImageIcon(String path) {
		return new ImageIcon(Util.class.getResource(path));
	}
	
	/**
	 * Width and height are both set to size, so a 64x32 image at size 16 becomes 16x16 and is
	 * stretched.
	 */
	public static ImageIcon getImageIcon(int size, String path) {
		return new ImageIcon(getImageIcon(path).getImage().getScaledInstance(size, size, java.awt.Image.SCALE_SMOOTH));
	}
	
	public static ImageIcon getImageIcon(int size, ImageIcon img) {
		return new ImageIcon(img.getImage().getScaledInstance(size, size, java.awt.Image.SCALE_SMOOTH));
	}
}
