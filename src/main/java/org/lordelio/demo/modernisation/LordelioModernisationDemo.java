/*
 * Starts the demo. If the extended migration API is present, it first registers migrated UI
 * delegates and a filter that decides which components use them. It then schedules startup on the
 * Swing event thread: set the Metal look and feel, build the frame, read the CSV data and
 * initialise the main panel. The main thread then blocks on a lock, and the process ends through
 * the frame's exit-on-close. Static fields hold the frame, panel, dataset and stage flags that
 * other classes share. The static forwarding methods need the panel, so they can only run after
 * the startup task has created it.
 */
package org.lordelio.demo.modernisation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.lordelio.demo.modernisation.component.MainPanel;
import org.lordelio.demo.modernisation.component.web.MigratedButton;
import org.lordelio.demo.modernisation.component.web.ui.FaceliftIntroductionPanelUI;
import org.lordelio.demo.modernisation.component.web.ui.FormPanelUI;
import org.lordelio.demo.modernisation.component.web.ui.MigratedButtonUI;
import org.lordelio.demo.modernisation.component.web.ui.TablePanelUI;
import org.lordelio.demo.modernisation.data.NobelPrizeWinnersList;
import org.lordelio.demo.modernisation.util.MigrationStage;
import org.lordelio.demo.modernisation.util.Util;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.migration.MigrationFilter;
import org.lordelio.toolkit.api.migration.LordelioMigrationApi;

public class LordelioModernisationDemo {

	/**
	 * main waits on this lock so the launching thread stays parked; shutdown comes from the
	 * frame's EXIT_ON_CLOSE, not from main returning.
	 */
	private static final Object terminationLock = new Object();
	private static JFrame frame;
	private static MainPanel mainPanel;
	/**
	 * Created when the class loads, but filled only when the startup task calls readFromCSV, so
	 * callers of getData before then see unloaded data.
	 */
	private static NobelPrizeWinnersList data = new NobelPrizeWinnersList();

	/**
	 * No value is assigned in this class, so it stays null until set elsewhere; null matches
	 * neither the facelift nor the rebuild_2 checks.
	 */
	public static MigrationStage currentStage;

	// Facelift Stage Section
	// SET TO TRUE TO ENABLE F1 - FACELIFT TABLE
	public static boolean faceliftTable = false;
	// SET TO TRUE TO ENABLE F2 - FACELIFT FORM
	public static boolean faceliftForm = false;
	// SET TO TRUE TO ENABLE F3 - FACELIFT MAP
	public static boolean faceliftChart = false;

	public static void main(String[] args) throws InterruptedException {
		// Runs on the main thread before any Swing component exists, so the delegates and filter
		// are in place before the first components install their UI.
		initMigration();

		SwingUtilities.invokeLater(() -> {
			// The look and feel is set before the frame is built, so the frame and MainPanel get
			// Metal delegates from the start.
			setLAF();
			frame = new JFrame("Lordelio Modernisation Demo");
			// The preferred and actual sizes are both set to 925x600; pack is never called, so
			// setSize fixes the initial window size.
			frame.setPreferredSize(new Dimension(925, 600));
			frame.setSize(new Dimension(925, 600));

			List<Image> icons = new ArrayList<>();
			// Several icon sizes let the platform pick the one that best fits each place it shows
			// an icon.
			icons.add(Util.getImageIcon("/logo_16.png").getImage());
			icons.add(Util.getImageIcon("/logo_32.png").getImage());
			icons.add(Util.getImageIcon("/logo_64.png").getImage());
			icons.add(Util.getImageIcon("/logo_128.png").getImage());
			frame.setIconImages(icons);

			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			// Load Main Panel component after the Swing is initialized
			mainPanel = new MainPanel();
			frame.getContentPane().add(mainPanel);
			frame.getGlassPane().setVisible(true);

			// The CSV is read after the panel is created but before initialize, so anything
			// initialize builds from getData sees the loaded records.
			data.readFromCSV("complete.csv");
			mainPanel.initialize();
		});

		synchronized (terminationLock) {
			terminationLock.wait();
		}
	}

	private static void initMigration() {
		// Without the extended API, no delegates or filter are registered, and every component
		// keeps its normal Swing UI.
		if (!isMigrationAvailable()) {
			return;
		}
		LordelioMigrationApi mApi = LordelioUtil.getLordelioMigrationApi();

		// Each call maps a Swing UI class ID to a replacement delegate; the filter below still
		// decides, component by component, whether the replacement is used.
		mApi.migrateComponent("ButtonUI", MigratedButtonUI.class);
		mApi.migrateComponent("FormPanelUI", FormPanelUI.class);
		mApi.migrateComponent("FaceliftIntroductionPanelUI", FaceliftIntroductionPanelUI.class);
		mApi.migrateComponent("TablePanelUI", TablePanelUI.class);

		mApi.setMigrationFilter(new MigrationFilter() {
			@Override
			public boolean shouldMigrate(JComponent c, String uiClassId) {
				// The flags are read on every check, so changing them at runtime changes what
				// migrates. Example: in facelift with faceliftForm true, a plain JButton asks with
				// "ButtonUI", is not a MigratedButton, and gets false; a TablePanelUI component
				// gets true.
				if (currentStage == MigrationStage.facelift && faceliftForm) {
					switch (uiClassId) {
						case "ButtonUI":
							return c instanceof MigratedButton;
						default:
							return true;
					}
				}
				return false;
			}
		});
	}

	private static void setLAF() {
		try {
			// The class is loaded by name and built through its no-argument constructor; the cast
			// is unchecked.
			Class<? extends LookAndFeel> lf = (Class<? extends LookAndFeel>) Class.forName("javax.swing.plaf.metal.MetalLookAndFeel");
			UIManager.setLookAndFeel(lf.getConstructor().newInstance());
			// Refreshes any windows that already exist; if one window fails, the rest are still
			// updated.
			for (Window w : Window.getWindows()) {
				try {
					SwingUtilities.updateComponentTreeUI(w);
				} catch (Throwable t) {
					// Ignore failures for individual windows
				}
			}
		} catch (Throwable t) {
			// Any failure leaves the previous look and feel active, and startup carries on.
			System.err.println("Failed to initialize look and feel!");
			t.printStackTrace();
		}
	}

	public static JFrame getFrame() {
		return frame;
	}

	public static NobelPrizeWinnersList getData() {
		return data;
	}

	public static boolean isMigrationAvailable() {
		// Both checks are needed: a null API means no migration support, and a basic API without
		// the extended feature set cannot migrate either.
		return LordelioUtil.getLordelioMigrationApi() != null && LordelioUtil.getLordelioMigrationApi().isExtendedApi();
	}

	public static String getClassCanonicalName(Component c) {
		// Returns null for a null component, and for local or anonymous classes, whose canonical
		// name is null.
		return c != null && c.getClass() != null && c.getClass().getCanonicalName() != null ? c.getClass().getCanonicalName() : null;
	}

	public static void updateMapSelection(String country) {
		// This and the other forwarding methods dereference mainPanel, so calling them before the
		// startup task has run throws a NullPointerException.
		mainPanel.updateMapSelection(country);
	}

	public static void triggerEditRecord(int row) {
		mainPanel.triggerEditRecord(row);
	}

	public static void triggerCreateNewRecord() {
		mainPanel.triggerCreateNewRecord();
	}

	public static String getFilterString() {
		return mainPanel.getFilterString();
	}

	public static void selectFirstTableRow() {
		mainPanel.selectFirstTableRow();
	}

	public static void selectLastTableRow() {
		mainPanel.selectLastTableRow();
	}

	public static void fireTableDataChange() {
		mainPanel.fireTableDataChange();
	}

	public static void tableRepaint() {
		mainPanel.tableRepaint();
	}

	public static Map<String, Object> getSelectData() {
		return mainPanel.getSelectData();
	}

	public static void gotoTable() {
		mainPanel.gotoTable();
	}

	public static void clearTableSelection() {
		mainPanel.clearTableSelection();
	}

	public static void setFilterString(String filterString, boolean updateField) {
		mainPanel.setFilterString(filterString, updateField);
	}
}
