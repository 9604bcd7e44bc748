/*
 * Panel that animates two arcs: a Swing Timer advances a shared angle and asks for a repaint, and
 * paintComponent draws both arcs from that angle on the event thread.
 */
package org.lordelio.demo.car.component;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A custom painted component: a ring that turns around the centre, repainted by a timer.
 */
public class LogoAnimationDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    private int angle = 0;

    public LogoAnimationDemo() {
        setBackground(Color.WHITE);
        // 25 frames a second, 6 degrees a frame.
        new Timer(40, e -> {
            angle = (angle + 6) % 360;
            repaint();
        }).start();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The outer ring is half the shorter side, centred; in a 400x300 panel size is 150, x 125,
        // y 75, and the stroke 18.75.
        int size = Math.min(getWidth(), getHeight()) / 2;
        int x = (getWidth() - size) / 2;
        int y = (getHeight() - size) / 2;
        g2.setStroke(new BasicStroke(size / 8f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2.setColor(new Color(0, 102, 204));
        g2.drawArc(x, y, size, size, angle, 270);
        g2.setColor(new Color(255, 153, 0));
        // The inner ring is half as wide and turns the opposite way.
        g2.drawArc(x + size / 4, y + size / 4, size / 2, size / 2, -angle, 270);
        g2.dispose();
    }
}
