/*
 * Builds the Swing user interface of a Nobel-prize-winner demo, whose layout depends on the
 * current migration stage, and links it to a browser through the Lordelio API. `switchStage`
 * rebuilds everything on the event thread in a fixed order. First `initComponents` creates the
 * table or migrated `TablePanel`, the map, the chart and the split panes. Then
 * `initSortingFiltering` attaches the search filter, and a per-stage branch adds tabs, the control
 * panel or single panels before the frame is shown. Browser actions registered in `initialize` are
 * handled on the event thread and update the shared data store, the table model and the selection.
 * Selection changes and add-button clicks send JSON action events back to the browser. The fields
 * `table`, `tableModel` and `sorter` are created only when the facelift web table is not in use,
 * so many methods test the same three-part facelift condition before touching them.
 */
package org.lordelio.demo.modernisation.component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;
import javax.swing.text.Document;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.component.util.PlaceholderTextField;
import org.lordelio.demo.modernisation.component.web.FaceliftIntroductionPanel;
import org.lordelio.demo.modernisation.component.web.TablePanel;
import org.lordelio.demo.modernisation.data.NobelPrizeWinner;
import org.lordelio.demo.modernisation.util.MigrationStage;
import org.lordelio.toolkit.api.LordelioUtil;

/**
 * The children of this panel are discarded and recreated on every stage switch, so the component
 * fields below always refer to the latest build.
 */
public class MainPanel extends JPanel {

	private static final long serialVersionUID = 8789021328324699805L;
	private JTabbedPane tabbedPane;
	private JPanel mainPanel;

	private JSplitPane horizontalSplitPane;
	private JSplitPane verticalSplitPane;
	private JPanel tablePanel;
	private JTable table;
	private DataTableModel tableModel;

	private TableRowSorter<DataTableModel> sorter;
	private RowFilter<DataTableModel, Integer> searchFilter;
	private TablePanel migratedTable;
	private PlaceholderTextField filterField;
	private JButton addButton;

	/**
	 * This field is shared between `setFilterString` and the row filter in `initSortingFiltering`;
	 * null or blank lets every row through.
	 */
	private String filterString = null;
	private JPanel videoPanel;
	private JPanel introductionJPanel;

	private JPanel mapPanel;
	private EditForm editForm;
	private PieChartPanel chart;
	private ActionListener showCreateFormPanel;
	/**
	 * The tab listener updates this on every tab change; `switchStage` resets it to 0 when the
	 * stage changes, and `createTabs` reselects it after rebuilding the tabs.
	 */
	private int lastTabIndex = 0;
	/**
	 * One mapper serves both for reading browser payloads and for writing every outgoing JSON
	 * event.
	 */
	private ObjectMapper mapper = new ObjectMapper();

	public void initialize() {
		// Outside Lordelio no browser listeners are registered, and the desktop view goes straight
		// to the rebuild_2 layout.
		if (!LordelioUtil.isLordelio()) { // To Enable Java Swing DEV preview skipping the rest of the method
			switchStage(MigrationStage.rebuild_2);
			return;
		}

		// Browser actions can arrive off the event thread, so each one is queued with
		// `invokeLater`, and every branch below touches Swing only on the event thread.
		LordelioUtil.getLordelioApi().addBrowserActionListener(event -> SwingUtilities.invokeLater(() -> {
			switch (event.getActionName()) {
				case "switchStage":
					// `valueOf` throws `IllegalArgumentException` when the payload names no
					// `MigrationStage` constant.
					switchStage(MigrationStage.valueOf(event.getData()));
					break;
				case "faceliftSwitch":
					faceliftSwitch(event.getData());
					break;
				case "filterCountry":
					table.clearSelection();
					// With `updateField` true, the search field shows the country; setting its
					// text fires the field's document listener, which calls `setFilterString`
					// again with false.
					setFilterString(event.getData(), true);
					break;
				case "getTableData":
					sendNobelPrizeWinnersListJson();
					break;
				case "getSelectData":
					sendSelectData();
					break;
				case "editItem":
					try {
						JsonNode data = mapper.readTree(event.getData());
						NobelPrizeWinner winner = NobelPrizeWinner.fromData(data);
						// A payload that carries "row" updates the winner at that model row;
						// otherwise the data store matches the winner by its id.
						if (data.has("row")) {
							LordelioModernisationDemo.getData().updateByRow(winner, data.get("row").intValue());
						} else {
							LordelioModernisationDemo.getData().updateById(winner);
						}
						// This makes the JTable and its sorter re-read every row, so the edit
						// shows and the filter is applied again.
						tableModel.fireTableDataChanged();
					} catch (JsonProcessingException e) {
						throw new RuntimeException(e);
					}
					break;
				case "createItem":
					try {
						JsonNode data = mapper.readTree(event.getData());
						NobelPrizeWinner newCandidate = NobelPrizeWinner.fromData(data);
						// The id comes from `getNextId` and replaces whatever id `fromData` read
						// from the payload.
						newCandidate.setId(LordelioModernisationDemo.getData().getNextId());
						LordelioModernisationDemo.getData().add(newCandidate);
						tableModel.fireTableDataChanged();
						// Clearing the filter makes sure the new record, the last model row, is in
						// the view before `selectLastTableRow` converts its index.
						setFilterString("", true);
						// In rebuild_4 the browser draws the table itself, so it is sent the full
						// list again.
						if (LordelioModernisationDemo.currentStage == MigrationStage.rebuild_4) {
							sendNobelPrizeWinnersListJson();
						}
						selectLastTableRow();
					} catch (JsonProcessingException e) {
						throw new RuntimeException(e);
					}
					break;
				case "removeItem":
					try {
						JsonNode data = mapper.readTree(event.getData());
						// `resolveIndexById` scans the list for the winner's position by id.
						int index = resolveIndexById(data.get("id").intValue());
						LordelioModernisationDemo.getData().remove(LordelioModernisationDemo.getData().getWinner(index));
						// Selecting the first row also fires a data change, so the removed row
						// disappears from the view.
						selectFirstTableRow();
					} catch (JsonProcessingException e) {
						throw new RuntimeException(e);
					}
					break;
				case "discardSave":
					selectFirstTableRow();
					break;
				case "cancelSelection":
					table.clearSelection();
					break;
				default:
					break;
			}
		}));

		// Each time the primary user connects, the browser is sent "initialize"; when that user
		// disconnects, the frame is hidden and disposed.
		LordelioUtil.getLordelioApi().invokeWhenPrimaryUserConnected(evt -> LordelioUtil.getLordelioApi().sendActionEvent("initialize", null, null), false);
		LordelioUtil.getLordelioApi().invokeWhenPrimaryUserDisconnected(evt -> {
			JFrame f = LordelioModernisationDemo.getFrame();
			f.setVisible(false);
			f.dispose();
		}, false);
	}

	public void fireTableDataChange() {
		tableModel.fireTableDataChanged();
	}

	public void tableRepaint() {
		// `migratedTable` exists only in facelift table mode, hence the null check.
		if (migratedTable != null) {
			migratedTable.repaint();
		}
	}

	public void gotoTable() {
		// Index 1 is the "Table" tab that `createTabs` inserts after the introduction.
		tabbedPane.setSelectedIndex(1);
	}


	public void triggerCreateNewRecord() {
		// The form replaces whatever sits in the top half of the right-hand split, above the pie
		// chart.
		editForm = new EditForm(EditForm.FormAction.create);
		verticalSplitPane.setTopComponent(editForm);
	}

	public void triggerEditRecord(int row) {
		editForm = new EditForm(row, EditForm.FormAction.edit);
		verticalSplitPane.setTopComponent(editForm);
	}

	/**
	 * In facelift table mode the selection goes to the web table. Otherwise view row 0 is selected
	 * and scrolled into view, and its model row is shown in a Swing edit form, or sent as
	 * "rowSelected" in rebuild_3 and rebuild_4, where the browser shows the form.
	 * `setRowSelectionInterval` rejects row 0 when the view is empty.
	 */
	public void selectFirstTableRow() { // table is optional in Facelift stage
		if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftTable && LordelioModernisationDemo.isMigrationAvailable()) {
			migratedTable.setSelectedRow(0);
		} else {
			// The data change is fired first so the view reflects the data store before row 0 is
			// chosen.
			tableModel.fireTableDataChanged();
			table.setRowSelectionInterval(0, 0);
			table.scrollRectToVisible(table.getCellRect(0, 0, true));
            // Sorting and filtering make view and model order differ: if a filter leaves only
            // model rows 4 and 9, view row 0 is model row 4.
            int modelRow = table.convertRowIndexToModel(table.getSelectedRow());
			if (LordelioModernisationDemo.currentStage != MigrationStage.rebuild_3 && LordelioModernisationDemo.currentStage != MigrationStage.rebuild_4) {
				editForm = new EditForm(modelRow, EditForm.FormAction.edit);
				verticalSplitPane.setTopComponent(editForm);
			} else {
				sendRowSelected(modelRow);
			}
		}
	}

	/**
	 * The last model row is the newly added record; it is in the view because the filter has
	 * just been cleared, and its view row is selected.
	 */
	public void selectLastTableRow() { // table is optional in Facelift stage
		if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftTable && LordelioModernisationDemo.isMigrationAvailable()) {
			migratedTable.setSelectedRow(-1);
		} else {
			tableModel.fireTableDataChanged();
			// With no rows, the last model row is -1 and the conversion to a view row throws.
			int viewRow = table.convertRowIndexToView(tableModel.getRowCount() - 1);
			table.setRowSelectionInterval(viewRow, viewRow);
			table.scrollRectToVisible(table.getCellRect(viewRow, 0, true));
            int modelRow = table.convertRowIndexToModel(table.getSelectedRow());
			if (LordelioModernisationDemo.currentStage != MigrationStage.rebuild_3 && LordelioModernisationDemo.currentStage != MigrationStage.rebuild_4) {
				editForm = new EditForm(modelRow, EditForm.FormAction.edit);
				verticalSplitPane.setTopComponent(editForm);
			} else {
				sendRowSelected(modelRow);
			}
		}
	}

	/**
	 * A new mutable map is built on each call, so callers such as `sendRowSelected` can add their
	 * own keys; the Vectors copy the category and country lists.
	 */
	public Map<String, Object> getSelectData() {
		Vector<String> categoryList = new Vector<>(LordelioModernisationDemo.getData().getWinnersListCategories());
		Vector<String> countryList = new Vector<>(LordelioModernisationDemo.getData().getWinnersListCountries());
		Map<String, Object> data = new HashMap<>();
		data.put("categoryList", categoryList);
		data.put("countryList", countryList);
		return data;
	}

	public String getFilterString() {
		return filterString;
	}

	public void updateMapSelection(String country) {
		// Outside Lordelio `mapPanel` is a plain JPanel, so the cast below would fail; the early
		// return avoids it.
		if (!LordelioUtil.isLordelio()) {
			return;
		}
		((MapPanel) mapPanel).updateMapSelection(country);
	}


	public void clearTableSelection() {
		table.clearSelection();
	}

	/**
	 * In facelift table mode the web table picks up the filter on repaint. Otherwise `sorter.sort`
	 * reapplies `searchFilter`, which reads the field set here. The field's own document listener
	 * passes false, because Swing forbids changing a document while it notifies listeners.
	 */
	public void setFilterString(String filterString, boolean updateField) {
		this.filterString = filterString;
		if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftTable && LordelioModernisationDemo.isMigrationAvailable()) {
			tableRepaint();
		} else {
			sorter.sort();
			if (updateField && filterField != null) {
				filterField.setText(filterString);
			}
		}
	}

	/**
	 * This method discards every child and recreates the panels, table, model, map and chart, so
	 * listeners on the previous components go with them. It must run before `initSortingFiltering`
	 * and `createControlPanel`, which use what it builds.
	 */
	private void initComponents() {
		this.removeAll();

		mainPanel = new JPanel(new BorderLayout());
		tabbedPane = new JTabbedPane();

		tablePanel = new JPanel();

		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.setPreferredSize(new Dimension(800, 600));

		// The listener records the selected tab on every change, so the next rebuild can reselect
		// it.
		tabbedPane.addChangeListener(e -> lastTabIndex = tabbedPane.getSelectedIndex());

		if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftTable && LordelioModernisationDemo.isMigrationAvailable()) {
			migratedTable = new TablePanel();
			migratedTable.setPreferredSize(new Dimension(tablePanel.getPreferredSize().width, 350));
			tablePanel.add(migratedTable);
		} else {
			// Column 0 is left-aligned; the cast relies on the renderer component being a JLabel,
			// as the default table renderers are.
			table = new JTable() {
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int row, int col) {
					Component comp = super.prepareRenderer(renderer, row, col);
					if (col == 0) {
						((JLabel) comp).setHorizontalAlignment(JLabel.LEFT);
					}
					return comp;
				}
			};

			tableModel = new DataTableModel();
			table.setModel(tableModel);
			table.setRowHeight(30);
			table.setFocusable(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setSelectionBackground(new Color(225, 229, 234));
			table.setSelectionForeground(Color.black);
			// The automatic sorter is replaced by the one `initSortingFiltering` installs.
			table.setAutoCreateRowSorter(true);

			table.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent mouseEvent) {
					// In the integrations stage, clicks do not open the edit form.
					if (LordelioModernisationDemo.currentStage == MigrationStage.integrations) {
						return;
					}
					JTable table = (JTable) mouseEvent.getSource();
					Point point = mouseEvent.getPoint();
					int row = table.rowAtPoint(point);
                    row = table.convertRowIndexToModel(row);
					// The form opens only when a row is selected and the click landed on a row.
					if (table.getSelectedRow() != -1 && row != -1) {
						viewItem(table, row);
					}
				}
			});
			// With auto-resize off, the preferred widths below hold and a horizontal scroll bar
			// appears as needed: columns 0 and 3 get 100 pixels, all others 200.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			for (int i = 0; i < table.getColumnCount(); i++) {
				TableColumn tc = table.getColumnModel().getColumn(i);

				if (i == 0 || i == 3) {
					tc.setPreferredWidth(100);
				} else {
					tc.setPreferredWidth(200);
				}
			}
			if (LordelioUtil.isLordelio()) {
				// Intermediate events and an empty selection are ignored; otherwise the value in
				// view column 4 selects the map country and the model row is sent as
				// "rowSelected".
				table.getSelectionModel().addListSelectionListener(e -> {
					if (e.getValueIsAdjusting()) {
						return;
					}
					if (table.getSelectedRow() == -1) {
						return;
					}
					int modelRow = table.convertRowIndexToModel(table.getSelectedRow());
					if (modelRow == -1) {
						return;
					}
					String country = table.getValueAt(table.getSelectedRow(), 4).toString();
					updateMapSelection(country);
					sendRowSelected(modelRow);
				});
			}

			JScrollPane tableScrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			tableScrollPane.setPreferredSize(new Dimension(tableScrollPane.getPreferredSize().width, 300));

			tablePanel.add(tableScrollPane);

			// The spacer under the table is left out in rebuild_3.
			if (LordelioModernisationDemo.currentStage != MigrationStage.rebuild_3) {
				tablePanel.add(Box.createRigidArea(new Dimension(0, 10)));
			}
		}

		// The vertical BoxLayout stacks the children in insertion order, so the control panel
		// added later at index 0 ends up on top.
		tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));

		// Outside Lordelio a plain red JPanel fills the map's slot.
		if (LordelioUtil.isLordelio()) {
			mapPanel = new MapPanel(LordelioUtil.getLordelioApi().createHtmlPanel());
		} else {
			mapPanel = new JPanel();
			mapPanel.setBackground(Color.red);
		}
		// The current preferred width is kept and only the height is fixed to 300.
		mapPanel.setPreferredSize(new Dimension(mapPanel.getPreferredSize().width, 300));

		verticalSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		JPanel bottomRightChart = new JPanel();
		bottomRightChart.setLayout(new BorderLayout());
		chart = new PieChartPanel();
		chart.setData(LordelioModernisationDemo.getData().getCountriesPieChartData());
		bottomRightChart.add(chart, BorderLayout.CENTER);
		verticalSplitPane.setBottomComponent(bottomRightChart);

		horizontalSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tablePanel, verticalSplitPane);
		mainPanel.add(horizontalSplitPane, BorderLayout.CENTER);
		// The divider is put back at 830 pixels every time the split pane is resized.
		horizontalSplitPane.setDividerLocation(830);
		horizontalSplitPane.addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				horizontalSplitPane.setDividerLocation(830);
			}
		});

	}

	/**
	 * The selected view row is converted to its model row, and an edit form for that row replaces
	 * the top of the right-hand split.
	 */
	private void viewItem(JTable table, int row) {
        int modelRow = table.convertRowIndexToModel(table.getSelectedRow());
		editForm = new EditForm(modelRow, EditForm.FormAction.edit);
		verticalSplitPane.setTopComponent(editForm);
	}

	/**
	 * The payload holds the category and country lists, the winner, its model row and the edit
	 * action; Jackson writes the enum by its name.
	 */
	private void sendRowSelected(Integer row) {
		Map<String, Object> data = getSelectData();
		data.put("nobelPrizeWinner", LordelioModernisationDemo.getData().getWinner(row));
		data.put("row", row);
		data.put("action", EditForm.FormAction.edit);

		try {
			String json = mapper.writeValueAsString(data);
			LordelioUtil.getLordelioApi().sendActionEvent("rowSelected", json, null);
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * This method adds the search field and the add button above the table; it needs `tablePanel`,
	 * and the add action needs `table`, from `initComponents`.
	 */
	private void createControlPanel() {
		JPanel controlPanel = new JPanel();
		controlPanel.setMaximumSize(new Dimension(controlPanel.getMaximumSize().width, 100));

		filterField = new PlaceholderTextField("Search in names and countries", 24);
		filterField.getDocument().addDocumentListener(new SearchFilterListener());
		controlPanel.add(filterField);

		addButton = new JButton("+ Add record");
		// The create-form action is kept in a field so that `switchStage` can register it on the
		// new button as well.
		showCreateFormPanel = e -> {
			table.clearSelection();
			editForm = new EditForm(EditForm.FormAction.create);
			verticalSplitPane.setTopComponent(editForm);
		};
		addButton.addActionListener(showCreateFormPanel);

		// This listener is added next to `showCreateFormPanel`, so in Lordelio a click also opens
		// the create form in the browser.
		if (LordelioUtil.isLordelio()) {
			// This listener is added in addition to showCreateFormPanel, so in Lordelio a click
			// also opens the create form in the browser.
			addButton.addActionListener(e -> {
				Map<String, Object> data = getSelectData();
				data.put("nobelPrizeWinner", new NobelPrizeWinner());
				data.put("action", "create");
				try {
					String json = mapper.writeValueAsString(data);
					LordelioUtil.getLordelioApi().sendActionEvent("clickedAddButton", json, null);
				} catch (JsonProcessingException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
		controlPanel.add(addButton);
		// Index 0 places the control panel above the table's scroll pane.
		tablePanel.add(controlPanel, 0);
	}



	/**
	 * Facelift with migration available gets the web introduction panel. Every other stage gets
	 * stage text, a "Show table" button and, in extend only, a video panel on the right.
	 */
	private JPanel createIntroductionPanel(MigrationStage stage) {

		if (stage == MigrationStage.facelift && LordelioModernisationDemo.isMigrationAvailable()) {
			return new FaceliftIntroductionPanel();
		} else {
			JPanel wrapperPanel = new JPanel(new BorderLayout());
			wrapperPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			// The BorderLayout is replaced by a horizontal BoxLayout, so children are laid out
			// left to right in the order added.
			wrapperPanel.setLayout(new BoxLayout(wrapperPanel, BoxLayout.X_AXIS));

			JPanel introductionJPanel = new JPanel();
			introductionJPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			introductionJPanel.setLayout(new BoxLayout(introductionJPanel, BoxLayout.Y_AXIS));
			introductionJPanel.setPreferredSize(new Dimension(600, 400));
			introductionJPanel.setMaximumSize(new Dimension(600, Short.MAX_VALUE));
			introductionJPanel.setAlignmentY(Component.TOP_ALIGNMENT);

			JLabel theLabel = new JLabel();
			theLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
			theLabel.setAlignmentY(Component.TOP_ALIGNMENT);
			String initialText = "";
			// Stages without a case get only the button below.
			switch (stage) {
				case web_enabled:
					initialText = "<html><h1><font size=+2>Web Enable</font></h1>"
							+ "<p><b>Embedded app in web page</b></p>"
							+ "<br />"
							+ "<p>Application is embedded in a web page without any code modification. Check out a simple Lordelio initialization in the webroot.</p>"
							+ "<p>Click Show table button or the Table tab to see a sample JTable with Nobel prize winners.</p>";
					theLabel.setText(initialText);
					introductionJPanel.add(theLabel);
					introductionJPanel.add(Box.createRigidArea(new Dimension(0, 10)));
					// web_enabled widens the text panel from 600 to 800 pixels.
					introductionJPanel.setPreferredSize(new Dimension(800, 400));
					break;
				case extend:
					initialText = "<html><h1><font size=+2>Extend</font></h1>"
							+ "<p><b>Native HTML code inside app</b></p>"
							+ "<br />" + "<p>Thanks to Lordelio integration it is very easy to include native HTML code 'inside' a Swing component.<br />In this stage some parts of the application render native HTML code using Lordelio's HtmlPanel component. HtmlPanel is used for IFRAME with YouTube video and for an interactive SVG map which communicates with JTable.</p>";
					theLabel.setText(initialText);
					introductionJPanel.add(theLabel);
					introductionJPanel.add(Box.createRigidArea(new Dimension(0, 10)));
					break;
				case facelift:
					initialText = "<html><h1><font size=+2>Facelift</font></h1>"
							+ "<p><b>The Facelift approach efficiently transforms the UI of your Java application. By simply changing the look and feel in Swing, you can switch between web and Swing rendering without rewriting your business logic. The component tree logic remains intact; only the rendering logic is modified, and this change is reversible. This method is perfect for preserving critical business logic while enhancing the user interface. Updating the rendering to native web components improves testability and user experience, making it easier to refine your application's appearance.</p>";

					theLabel.setText(initialText);
					JLabel warning = new JLabel(
							"<html>NOTE: Facelift modernisation path is not available in this distribution. Please contact Lordelio support for details.</html>");
					warning.setFont(warning.getFont().deriveFont(Font.BOLD, 14));
					warning.setForeground(Color.RED);
					introductionJPanel.add(theLabel);
					introductionJPanel.add(Box.createRigidArea(new Dimension(0, 10)));
					introductionJPanel.add(warning);
					introductionJPanel.add(Box.createRigidArea(new Dimension(0, 10)));

					break;
				default:
					break;
			}

			JButton showTableButton = new JButton();
			showTableButton.setText("Show table");
			showTableButton.setAlignmentX(Component.LEFT_ALIGNMENT);
			showTableButton.setAlignmentY(Component.TOP_ALIGNMENT);
			// Index 1 is the "Table" tab.
			showTableButton.addActionListener(e -> tabbedPane.setSelectedIndex(1));
			introductionJPanel.add(showTableButton);
			introductionJPanel.add(Box.createRigidArea(new Dimension(0, 10)));

			wrapperPanel.add(introductionJPanel, BorderLayout.WEST);
			wrapperPanel.add(Box.createRigidArea(new Dimension(20, 0)));

			// Outside Lordelio a plain blue JPanel is created instead of an HTML panel.
			if (LordelioUtil.isLordelio()) {
				videoPanel = LordelioUtil.getLordelioApi().createHtmlPanel();
				videoPanel.setName("youtubeIframe");
			} else {
				videoPanel = new JPanel();
				videoPanel.setBackground(Color.blue);
			}
			videoPanel.setPreferredSize(new Dimension(600, 400));
			videoPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
			videoPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			videoPanel.setAlignmentY(TOP_ALIGNMENT);

			if (stage == MigrationStage.extend) { // only add video panel if stage is extend
				wrapperPanel.add(videoPanel, BorderLayout.EAST);
			} else {
				wrapperPanel.remove(videoPanel);
			}
			return wrapperPanel;
		}
	}

	/**
	 * The facelift web table has no JTable or model to sort, so nothing is installed for it.
	 */
	private void initSortingFiltering() {
		if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftTable && LordelioModernisationDemo.isMigrationAvailable()) {
			return;
		}
		// init sorting and filtering functionality
		sorter = new TableRowSorter<>(tableModel);
		table.setRowSorter(sorter);

		// A row is kept when its name, category or country starts with the search text, ignoring
		// case. For example, "ger" keeps country "Germany" but not "Algeria". `Pattern.quote`
		// makes characters such as "." match literally.
		searchFilter = new RowFilter<DataTableModel, Integer>() {

			@Override
			public boolean include(Entry<? extends DataTableModel, ? extends Integer> entry) {
				if (filterString == null || filterString.trim().length() == 0) {
					return true;
				}
				DataTableModel npwModel = entry.getModel();
				// The entry identifier is the model row index.
				NobelPrizeWinner npw = npwModel.getNobelPrizeWinner(entry.getIdentifier());
				boolean matches = false;
				// the search text is matched literally as a prefix
				Pattern p = Pattern.compile(Pattern.quote(filterString) + ".*", Pattern.CASE_INSENSITIVE);
				String name = npw.getName();
				String category = npw.getCategory();
				String country = npw.getCountry();
				if (name != null) {
					matches = p.matcher(name).matches();
				}
				if (category != null) {
					if (p.matcher(category).matches()) {
						matches = true;
					}
				}
				if (country != null) {
					if (p.matcher(country).matches()) {
						matches = true;
					}
				}
				return matches;
			}
		};
		sorter.setRowFilter(searchFilter);
	}

	/**
	 * The whole rebuild is queued on the event thread. Components come first, then the filter,
	 * then clearing the search (which needs the sorter), then the frame decoration, the per-stage
	 * assembly and finally showing the frame. A real stage change resets the tab to the
	 * introduction.
	 */
	private void switchStage(MigrationStage stage) {
		SwingUtilities.invokeLater(() -> {
			if (LordelioModernisationDemo.currentStage != stage) {
				lastTabIndex = 0;
			}
			LordelioModernisationDemo.currentStage = stage;
			initComponents();
			initSortingFiltering();
			setFilterString("", true);
			JFrame f = LordelioModernisationDemo.getFrame();
			f.setExtendedState(Frame.MAXIMIZED_BOTH);

			boolean newUndecorated;
			switch (LordelioModernisationDemo.currentStage) {
				case web_enabled:
				case rebuild_0:
					newUndecorated = false;
					break;
				default:
					// In Lordelio, stages other than web_enabled and rebuild_0 use an undecorated
					// frame; in a desktop preview the frame stays decorated.
					newUndecorated = LordelioUtil.isLordelio();
					break;
			}
			// `setUndecorated` throws on a displayable frame, so it is disposed first and shown
			// again at the end of this task.
			if (newUndecorated != f.isUndecorated()) { // update frame to fit stage
				// The frame is disposed while its decoration changes and is shown again at the end
				// of this task.
				f.dispose();
				f.setUndecorated(newUndecorated);
			}

			// Each stage decides what is added to this panel: tabs for web_enabled, extend and
			// facelift; `mainPanel` for rebuild_0 to rebuild_2 and rebuild_4; `tablePanel` alone
			// for rebuild_3 and integrations.
			switch (LordelioModernisationDemo.currentStage) {
				case web_enabled:
					selectFirstTableRow();
					createTabs(stage);
					createControlPanel();
					addButton.addActionListener(showCreateFormPanel);
					break;
				case extend:
					selectFirstTableRow();
					createTabs(stage);
					createControlPanel();
					tablePanel.add(mapPanel);
					addButton.addActionListener(showCreateFormPanel);
					break;
				case facelift:
					createTabs(stage);
					chart.setMigrated(LordelioModernisationDemo.faceliftChart);
					tablePanel.add(mapPanel);
					// The Swing selection and control panel are set up only when the Swing table
					// is in use.
					if (!LordelioModernisationDemo.faceliftTable || !LordelioModernisationDemo.isMigrationAvailable()) {
						selectFirstTableRow();
						createControlPanel();
					}
					// The browser is told which facelift parts are web-rendered; a serialisation
					// failure is only printed.
					try {
						Map<String, Object> data = new HashMap<>();
						data.put("table", LordelioModernisationDemo.faceliftTable);
						data.put("form", LordelioModernisationDemo.faceliftForm);
						data.put("chart", LordelioModernisationDemo.faceliftChart);
						LordelioUtil.getLordelioApi().sendActionEvent("initializeFacelift", mapper.writeValueAsString(data), null);
					} catch (JsonProcessingException e) {
						e.printStackTrace();
					}
					break;
				case rebuild_0:
					selectFirstTableRow();
					createControlPanel();
					showMainPanel();
					addButton.addActionListener(showCreateFormPanel);
					break;
				case rebuild_1:
				case rebuild_2:
					selectFirstTableRow();
					createControlPanel();
					showMainPanel();
					tablePanel.add(mapPanel);
					addButton.addActionListener(showCreateFormPanel);
					break;
				case rebuild_3:
					selectFirstTableRow();
					createControlPanel();
					showTableOnly();
					sendPieChartData();
					break;
				case rebuild_4:
					// rebuild_4 gets no control panel, and its selection starts empty.
					table.clearSelection();
					showMainPanel();
					sendPieChartData();
					break;
				case integrations:
					selectFirstTableRow();
					showTableOnly();
					break;
				default:
					break;
			}
			// This shows the frame again, including after the dispose above.
			f.setVisible(true);
		});
	}

	/**
	 * Missing keys default to true. A change to the table or form setting rebuilds the whole
	 * facelift stage, once per changed flag; a chart change only toggles the chart's rendering.
	 */
	private void faceliftSwitch(String data) {
		SwingUtilities.invokeLater(() -> {
			try {
				JsonNode json = mapper.readTree(data);
				boolean fTable = json.has("table") ? json.get("table").asBoolean() : true;
				boolean fForm = json.has("form") ? json.get("form").asBoolean() : true;
				boolean fChart = json.has("chart") ? json.get("chart").asBoolean() : true;
				if (fTable != LordelioModernisationDemo.faceliftTable) {
					LordelioModernisationDemo.faceliftTable = fTable;
					switchStage(MigrationStage.facelift);
				}
				if (fForm != LordelioModernisationDemo.faceliftForm) {
					LordelioModernisationDemo.faceliftForm = fForm;
					switchStage(MigrationStage.facelift);
				}
				if (fChart != LordelioModernisationDemo.faceliftChart) {
					LordelioModernisationDemo.faceliftChart = fChart;
					chart.setMigrated(LordelioModernisationDemo.faceliftChart);
				}
			} catch (JsonProcessingException e) {
				throw new RuntimeException(e);
			}
		});
	}

	private void createTabs(MigrationStage stage) {
		// The index is saved first because inserting into the empty tabbed pane selects tab 0, and
		// the tab listener then overwrites `lastTabIndex`.
		int lastTabIndexRef = lastTabIndex;

		introductionJPanel = createIntroductionPanel(stage);
		tabbedPane.insertTab("Introduction", null, introductionJPanel, null, 0);
		tabbedPane.insertTab("Table", null, mainPanel, null, 1);
		selectFirstTableRow();
		// The tabbed pane joins this panel's horizontal BoxLayout.
		add(tabbedPane);

		tabbedPane.setSelectedIndex(lastTabIndexRef);
	}

	private void showMainPanel() {
		add(mainPanel);
	}


	private void showTableOnly() {
		add(tablePanel);
	}


	/**
	 * This sends the current category and country lists to the browser as "setSelectData".
	 */
	private void sendSelectData() {
		Map<String, Object> data = getSelectData();
		try {
			String json = mapper.writeValueAsString(data);
			LordelioUtil.getLordelioApi().sendActionEvent("setSelectData", json, null);
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * This sends the chart's data to the browser as "setChartData".
	 */
	private void sendPieChartData() {
		try {
			String s = mapper.writeValueAsString(chart.getJsData());
			LordelioUtil.getLordelioApi().sendActionEvent("setChartData", s, null);
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The full unfiltered list is sent, so the browser applies its own filtering.
	 */
	private void sendNobelPrizeWinnersListJson() {
		List<NobelPrizeWinner> data = LordelioModernisationDemo.getData().getWinnersList();
		try {
			String json = mapper.writeValueAsString(data);
			LordelioUtil.getLordelioApi().sendActionEvent("setTableData", json, null);
		} catch (JsonProcessingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * This is a linear scan that returns the first list position whose winner id equals `id`, or
	 * -1 when none does.
	 */
	private int resolveIndexById(int id) {
		return IntStream.range(0, LordelioModernisationDemo.getData().getWinnersList().size()).filter(i -> Objects.equals(LordelioModernisationDemo.getData().getWinner(i).getId(), id)).findFirst().orElse(-1);
	}

	/**
	 * Every insert, removal or attribute change in the search field pushes the field's whole text
	 * into `setFilterString`.
	 */
	private class SearchFilterListener implements DocumentListener {

		public void changeFilter(DocumentEvent event) {
			Document document = event.getDocument();
			try {
				// `updateField` is false because the text already comes from the field; exceptions
				// are printed and not rethrown.
				setFilterString(document.getText(0, document.getLength()), false);
			} catch (Exception ex) {
				ex.printStackTrace();
				System.err.println(ex);
			}
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			changeFilter(e);
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			changeFilter(e);
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			changeFilter(e);
		}
	}

}
