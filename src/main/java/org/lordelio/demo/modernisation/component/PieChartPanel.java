/*
 * Shows a 3D pie chart of string-to-integer counts with JFreeChart 3D and, when migration is
 * switched on, lets the same chart paint as the "ws-chart" web component. setData stores the map
 * and converts it twice: into a ChartData object that the anonymous WebUI serializes to JSON, and
 * into a fresh pie dataset swapped into the plot. The map and its JSON form are static, so every
 * instance shows the last data set on any of them. setMigrated registers or unregisters the chart
 * panel for web painting. The overridden paintComponent then picks web or Swing painting on each
 * repaint.
 */
package org.lordelio.demo.modernisation.component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jfree.chart3d.Chart3D;
import org.jfree.chart3d.Chart3DFactory;
import org.jfree.chart3d.Chart3DPanel;
import org.jfree.chart3d.Orientation;
import org.jfree.chart3d.TitleAnchor;
import org.jfree.chart3d.data.PieDataset3D;
import org.jfree.chart3d.data.StandardPieDataset3D;
import org.jfree.chart3d.legend.LegendAnchor;
import org.jfree.chart3d.plot.PiePlot3D;
import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.car.WebUI;
import org.lordelio.toolkit.api.car.WebUIState;

public class PieChartPanel extends JPanel {
	private static final long serialVersionUID = -3025696355747103807L;

	/**
	 * Static and initially empty, so the chart built in the constructor has no slices until
	 * setData is called.
	 */
	private static Map<String, Integer> data = new HashMap<>();
	/**
	 * The JSON-ready copy of data; chartWebUI reads it at extraction time, so it must be rebuilt
	 * whenever data changes.
	 */
	private static ChartData jsData = new ChartData();
	private Chart3DPanel chartPanel;

	private ObjectMapper mapper = new ObjectMapper();

	private boolean migrated = false;

	/**
	 * Web rendering of the chart: the whole jsData object goes out as one JSON string in the
	 * "data" property, and browser events are ignored.
	 */
	private WebUI chartWebUI = new WebUI() {
		@Override
		public WebUIState extractState(JComponent c) {
			return WebUIState.Builder.forWebComponent("ws-chart")
					.addProperty("data", serialize(jsData))
					.build();
		}

		@Override
		public void handleWebEvent(JComponent c, WebActionEvent event) {
		}
	};

	public PieChartPanel() {
		setLayout(new BorderLayout());
		add(createDemoPanel(), BorderLayout.CENTER);
	}

	/**
	 * The map is kept by reference, not copied. Both forms are rebuilt from it, and chartPanel
	 * must already exist, which the constructor guarantees. For example, {"A"=3, "B"=5} yields two
	 * slices and two entries in the JSON data list.
	 */
	public void setData(Map<String, Integer> data) {
		PieChartPanel.data = data;
		jsData = createJSDataset();
		((PiePlot3D) chartPanel.getChart().getPlot()).setDataset(createSwingDataset());
	}

	public Object getJsData() {
		return jsData;
	}

	public void setMigrated(boolean m) {
		// When migration is unavailable the call does nothing and the flag stays false.
		if (!LordelioModernisationDemo.isMigrationAvailable()) {
			return;
		}
		this.migrated = m;
		if (migrated) {
			LordelioUtil.getLordelioMigrationApi().registerWebPaint(chartPanel, chartWebUI);
		} else {
			LordelioUtil.getLordelioMigrationApi().unregisterWebPaint(chartPanel);
		}
		// Repainting makes paintComponent choose web or Swing painting again under the new
		// registration.
		repaint();
	}

	protected JPanel createDemoPanel() {
		PieDataset3D<String> dataset = createSwingDataset();
		Chart3D chart = createChart(dataset);
		// Outside Lordelio this always paints with Swing. Inside Lordelio it falls back to Swing
		// whenever paintWeb reports it did not paint.
		this.chartPanel = new Chart3DPanel(chart) {
			@Override
			public void paintComponent(Graphics g) {
				// The condition short-circuits, so paintWeb is only tried under Lordelio.
				if (!LordelioUtil.isLordelio() || !chartWebUI.paintWeb(g, chartPanel)) {
					super.paintComponent(g);
				}
			}
		};
		return this.chartPanel;
	}

	private Chart3D createChart(PieDataset3D<String> dataset) {
		Chart3D chart = Chart3DFactory.createPieChart("", "", dataset);
		chart.setTitleAnchor(TitleAnchor.TOP_LEFT);
		chart.setLegendPosition(LegendAnchor.BOTTOM_CENTER, Orientation.HORIZONTAL);
		return chart;
	}

	/**
	 * Slices follow the HashMap's iteration order, not the order in which entries were inserted.
	 */
	private PieDataset3D<String> createSwingDataset() {
		StandardPieDataset3D<String> dataset = new StandardPieDataset3D<String>();
		for (Map.Entry<String, Integer> e : data.entrySet()) {
			dataset.add(e.getKey(), e.getValue());
		}
		return dataset;
	}

	/**
	 * Returns null rather than throwing when Jackson cannot write the object, so the web state
	 * then carries a null "data" property.
	 */
	private String serialize(Object data) {
		try {
			return mapper.writeValueAsString(data);
		} catch (JsonProcessingException e) {
			return null;
		}
	}

	/**
	 * Static because it reads only the static data map; each map entry becomes one ChartDataValue.
	 */
	private static ChartData createJSDataset() {
		ChartData cd = new ChartData();
		for (Map.Entry<String, Integer> e : data.entrySet()) {
			cd.getData().add(new ChartDataValue(e.getKey(), e.getValue()));
		}
		return cd;
	}

	/**
	 * Serialized by Jackson through its getters into the properties data, category and value;
	 * category and value name the keys used in each entry, here "country" and "litres".
	 */
	private static class ChartData {
		private List<ChartDataValue> data = new ArrayList<>();
		private String category = "country";
		private String value = "litres";

		public List<ChartDataValue> getData() {
			return data;
		}

		public void setData(List<ChartDataValue> data) {
			this.data = data;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

	}

	/**
	 * One slice in JSON form, serialized as {"country": key, "litres": value}.
	 */
	private static class ChartDataValue {
		private String country;
		private Integer litres;

		public ChartDataValue(String country, Integer litres) {
			super();
			this.country = country;
			this.litres = litres;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public Integer getLitres() {
			return litres;
		}

		public void setLitres(Integer litres) {
			this.litres = litres;
		}

	}

}
