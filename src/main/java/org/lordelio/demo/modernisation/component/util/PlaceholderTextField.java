/*
 * Text field that paints its placeholder in grey after the normal painting, but only while the
 * text is empty.
 */
package org.lordelio.demo.modernisation.component.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JTextField;

/**
 * Text field that shows a grey placeholder while it is empty.
 */
public class PlaceholderTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	private final String placeholder;

	public PlaceholderTextField(String placeholder, int columns) {
		super(columns);
		this.placeholder = placeholder;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// A null placeholder or any text at all skips the extra drawing.
		if (placeholder == null || getText().length() > 0) {
			return;
		}
		// Draws on a copy of the graphics, so the hint and colour do not reach later painting; the
		// copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setColor(Color.GRAY);
		Insets insets = getInsets();
		// The baseline is the top inset plus the font ascent, so the text starts at the inner
		// top-left. For example, top 3 and ascent 12 put the baseline at 15.
		g2.drawString(placeholder, insets.left, insets.top + g2.getFontMetrics().getAscent());
		g2.dispose();
	}
}
