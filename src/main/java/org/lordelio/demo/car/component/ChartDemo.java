/*
 * Panel that fills itself with one Chart3D panel in BorderLayout.CENTER, so the chart resizes with
 * the panel.
 */
package org.lordelio.demo.car.component;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.jfree.chart3d.Chart3D;
import org.jfree.chart3d.Chart3DFactory;
import org.jfree.chart3d.Chart3DPanel;
import org.jfree.chart3d.data.StandardPieDataset3D;

/**
 * A 3D pie chart, a component that paints itself with Java2D.
 */
public class ChartDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ChartDemo() {
        setLayout(new BorderLayout());
        StandardPieDataset3D<String> dataset = new StandardPieDataset3D<>();
        dataset.add("Buttons", 4);
        dataset.add("Text fields", 5);
        dataset.add("Menus", 9);
        dataset.add("Panels", 6);
        // The four counts sum to 24, so Menus takes 9/24, 37.5% of the pie; the empty string is
        // the subtitle.
        Chart3D chart = Chart3DFactory.createPieChart("Components in this demo", "", dataset);
        add(new Chart3DPanel(chart), BorderLayout.CENTER);
    }
}
