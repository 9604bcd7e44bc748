/*
 * Panel that shows one prize winner record for editing, or an empty form for a new one. The
 * constructor picks one of three builds from the current migration stage. Plain Swing uses a
 * MigLayout grid of fields and combo boxes, facelift wraps a FormPanel with migrated buttons, and
 * rebuild_2 embeds an HTML panel that receives the selection as JSON. Save and remove change the
 * shared dataset, then use the demo's static table methods to refresh and move the selection. row
 * is an index into the shared data and is null for create.
 */
package org.lordelio.demo.modernisation.component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.miginfocom.swing.MigLayout;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.component.web.FormPanel;
import org.lordelio.demo.modernisation.component.web.MigratedButton;
import org.lordelio.demo.modernisation.data.NobelPrizeWinner;
import org.lordelio.demo.modernisation.util.MigrationStage;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.action.WebActionEvent;
import org.lordelio.toolkit.api.action.WebWindowActionListener;
import org.lordelio.toolkit.api.component.HtmlPanel;

public class EditForm extends JPanel {

	private static final long serialVersionUID = -6216941242113601757L;

	/**
	 * Controls the button labels, whether fields are prefilled, and whether save assigns a new ID
	 * or keeps the existing one.
	 */
	public enum FormAction {
		create, edit;
	}

	public EditForm(FormAction action) {
		// The create form needs no existing row, so it passes null.
		this(null, action);
	}

	/**
	 * Priority order: the HTML form under Lordelio in rebuild_2, then the facelift panel when
	 * enabled and available, otherwise plain Swing. The row may be null only for create.
	 */
	public EditForm(Integer row, FormAction action) {
		// Example: stage rebuild_2 outside Lordelio fails this test and the facelift test, so it
		// ends in the plain Swing build.
		if (LordelioModernisationDemo.currentStage == MigrationStage.rebuild_2 && LordelioUtil.isLordelio()) {
			initHTMLFormPanel(row, action);
		} else if (LordelioModernisationDemo.currentStage == MigrationStage.facelift && LordelioModernisationDemo.faceliftForm && LordelioModernisationDemo.isMigrationAvailable()) {
			initFacelift(row, action);
		} else {
			init(row, action);
		}
	}

	private void init(Integer row, FormAction action) {
		// Null for create; the edit branches below dereference it, so edit needs a valid row.
		NobelPrizeWinner winner = getNobelPrizeWinner(row);

		setSize(new Dimension(300, 300));
		setLayout(new BorderLayout());

		JPanel formPanel = new JPanel();
		// hidemode 3 lets hidden components take no space; two fill columns of 57 and 350 pixels
		// and nine rows hold one field per row plus the button row at cell 0 8.
		formPanel.setLayout(new MigLayout("hidemode 3, align center", "[57,fill][350,fill]", "[][][][][][][][][]"));

		JLabel labelId = new JLabel();
		JTextField textFieldId = new JTextField();

		JLabel labelName = new JLabel();
		JTextField textFieldName = new JTextField();

		JLabel labelCategory = new JLabel();
		JTextField textFieldCategory = new JTextField();

		JLabel labelYear = new JLabel();
		JFormattedTextField textFieldAwardYear = new JFormattedTextField();

		JLabel labelPrize = new JLabel();
		JTextField textFieldPrize = new JTextField();

		JLabel labelStatus = new JLabel();
		JTextField textFieldStatus = new JTextField();

		JLabel labelLink = new JLabel();
		JTextField textFieldLink = new JTextField();

		JLabel labelCountry = new JLabel();
		JTextField textFieldCountry = new JTextField();

		// The category, status and country values that save reads come from these combo boxes, not
		// from the matching text fields.
		JComboBox<String> category = new JComboBox<>(), status = new JComboBox<>(), country = new JComboBox<>();

		// Award year is not filled here; it is set further down, after its mask formatter is
		// installed.
		if (action == FormAction.edit) {
			textFieldId.setText(String.valueOf(winner.getId()));
			textFieldName.setText(winner.getName());
			textFieldCategory.setText(winner.getCategory());
			textFieldPrize.setText(winner.getPrizeAmount());
			textFieldStatus.setText(winner.getStatus());
			textFieldLink.setText(winner.getLink());
			textFieldCountry.setText(winner.getCountry());
		} else {
			textFieldId.setText("");
			textFieldName.setText("");
			textFieldCategory.setText("");
			textFieldAwardYear.setText("");
			textFieldPrize.setText("");
			textFieldStatus.setText("");
			textFieldLink.setText("");
			textFieldCountry.setText("");
		}

		labelId.setText("ID:");
		// The ID cannot be typed in; on edit, save parses it back from this field, which keeps the
		// original ID.
		textFieldId.setEnabled(false);
		formPanel.add(labelId, "cell 0 0");
		formPanel.add(textFieldId, "cell 1 0");

		labelName.setText("Name:");
		formPanel.add(labelName, "cell 0 1");
		formPanel.add(textFieldName, "cell 1 1");

		labelCategory.setText("Category:");
		formPanel.add(labelCategory, "cell 0 2");
		category.setMaximumSize(new Dimension(Integer.MAX_VALUE, 30));
		List<String> categoryList = LordelioModernisationDemo.getData().getWinnersListCategories();
		category.setModel(new DefaultComboBoxModel<>(new Vector<>(categoryList)));
		if (action == FormAction.edit) {
			category.setSelectedItem(winner.getCategory());
		}
		formPanel.add(category, "cell 1 2");

		labelYear.setText("Award Year:");
		try {
			// The mask "####" allows exactly four digit characters. ParseException comes only from
			// an invalid mask pattern; it is printed, and the field is added anyway.
			textFieldAwardYear.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("####")));
			textFieldAwardYear.setMaximumSize(new Dimension(Integer.MAX_VALUE, 30));
			if (action == FormAction.edit) {
				textFieldAwardYear.setText(winner.getAwardYear());
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		formPanel.add(labelYear, "cell 0 3");
		formPanel.add(textFieldAwardYear, "cell 1 3");

		labelPrize.setText("Prize Amount:");
		formPanel.add(labelPrize, "cell 0 4");
		formPanel.add(textFieldPrize, "cell 1 4");

		labelStatus.setText("Status:");
		formPanel.add(labelStatus, "cell 0 5");
		status.setMaximumSize(new Dimension(Integer.MAX_VALUE, 30));
		Vector<String> statuses = new Vector<>(LordelioModernisationDemo.getData().getWinnersListStatuses());
		// Statuses are sorted alphabetically; categories and countries keep the order the data
		// returns.
		Collections.sort(statuses);
		status.setModel(new DefaultComboBoxModel<>(statuses));
		if (action == FormAction.edit) {
			status.setSelectedItem(winner.getStatus());
		}
		formPanel.add(status, "cell 1 5");

		labelLink.setText("Link:");
		formPanel.add(labelLink, "cell 0 6");
		// The link is clickable only on edit. It opens the winner's stored link, not the text
		// currently in the field; a malformed URI or a browse failure is only printed.
		if (action == FormAction.edit) {
			textFieldLink.setForeground(Color.BLUE.darker());
			textFieldLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			textFieldLink.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					try {
						Desktop.getDesktop().browse(new URI(winner.getLink()));
					} catch (IOException | URISyntaxException e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		formPanel.add(textFieldLink, "cell 1 6");

		labelCountry.setText("Country:");
		formPanel.add(labelCountry, "cell 0 7");
		country.setMaximumSize(new Dimension(Integer.MAX_VALUE, 30));
		Vector<String> countries = new Vector<>(LordelioModernisationDemo.getData().getWinnersListCountries());
		country.setModel(new DefaultComboBoxModel<>(countries));
		if (action == FormAction.edit) {
			country.setSelectedItem(winner.getCountry());
		}
		formPanel.add(country, "cell 1 7");

		JButton saveButton = new JButton();
		JButton deleteButton = new JButton();

		saveButton.setText(action == FormAction.edit ? "Save" : "Add");
		saveButton.addActionListener(e -> {
			// On edit, the existing record object is changed in place, so the table only needs a
			// refresh; create builds a new record.
			NobelPrizeWinner updateWinner = action == FormAction.edit ? winner : new NobelPrizeWinner();
			if (action == FormAction.create) {
				updateWinner.setId(LordelioModernisationDemo.getData().getNextId());
			} else {
				updateWinner.setId(Integer.parseInt(textFieldId.getText()));
			}
			updateWinner.setName(textFieldName.getText());
			// String.valueOf turns a missing selection into the text "null".
			updateWinner.setCategory(String.valueOf(category.getSelectedItem()));
			updateWinner.setAwardYear(textFieldAwardYear.getText());
			updateWinner.setPrizeAmount(textFieldPrize.getText());
			updateWinner.setStatus(String.valueOf(status.getSelectedItem()));
			updateWinner.setLink(textFieldLink.getText());
			updateWinner.setCountry(String.valueOf(country.getSelectedItem()));

			if (action == FormAction.create) {
				LordelioModernisationDemo.getData().add(updateWinner);
				LordelioModernisationDemo.fireTableDataChange();
				// Clears the filter first, so the last-row selection is made against the full,
				// unfiltered table.
				LordelioModernisationDemo.setFilterString("", true);
				LordelioModernisationDemo.selectLastTableRow();
			} else {
				LordelioModernisationDemo.fireTableDataChange();
				LordelioModernisationDemo.tableRepaint();
			}
		});

		deleteButton.setText(action == FormAction.edit ? "Remove" : "Discard");
		// Only edit asks for confirmation and removes the record; Discard just moves the
		// selection. Either way the selection jumps to the first row, even when the user answers
		// No.
		deleteButton.addActionListener(e -> {
			if (action == FormAction.edit) {
				int response = JOptionPane.showConfirmDialog(null, "Are you sure you want to remove this record?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				if (response == JOptionPane.YES_OPTION && action == FormAction.edit) {
					LordelioModernisationDemo.getData().remove(winner);
				}
			}
			LordelioModernisationDemo.selectFirstTableRow();
		});

		JPanel buttonsRow = new JPanel();
		buttonsRow.setLayout(new FlowLayout());
		buttonsRow.add(deleteButton);
		buttonsRow.add(saveButton);

		formPanel.add(buttonsRow, "cell 0 8, span 2");

		add(formPanel, BorderLayout.CENTER);
	}

	private void initFacelift(Integer row, FormAction action) {
		// Null for create, which FormPanel receives as its initial record.
		NobelPrizeWinner winner = getNobelPrizeWinner(row);

		setSize(new Dimension(300, 300));
		setLayout(new BorderLayout());

		JPanel wrapper = new JPanel();
		wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.Y_AXIS));

		FormPanel formPanel = new FormPanel(winner);
		formPanel.setPreferredSize(new Dimension(300, 280));
		wrapper.add(formPanel);

		JButton saveButton = new MigratedButton();
		JButton deleteButton = new MigratedButton(MigratedButton.BtnType.secondary);

		saveButton.setText(action == FormAction.edit ? "Save" : "Add");
		saveButton.addActionListener(e -> {
			// Save takes a record built by FormPanel instead of reading fields here.
			NobelPrizeWinner updateWinner = formPanel.getData();

			if (action == FormAction.edit) {
				// Edit writes the record back by row index, so row must still point at the same
				// record when Save is pressed.
				LordelioModernisationDemo.getData().updateByRow(updateWinner, row);
				LordelioModernisationDemo.fireTableDataChange();
			} else {
				updateWinner.setId(LordelioModernisationDemo.getData().getNextId());
				LordelioModernisationDemo.getData().add(updateWinner);
				LordelioModernisationDemo.fireTableDataChange();
				LordelioModernisationDemo.setFilterString("", true);
				// After a create, the form is reset with an empty string so it is ready for the
				// next entry.
				formPanel.setData("");
				formPanel.repaint();
				LordelioModernisationDemo.selectLastTableRow();
			}
			LordelioModernisationDemo.tableRepaint();
		});

		deleteButton.setText(action == FormAction.edit ? "Remove" : "Discard");
		deleteButton.addActionListener(e -> {
			if (action == FormAction.edit) {
				int response = JOptionPane.showConfirmDialog(null, "Are you sure you want to remove this record?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				if (response == JOptionPane.YES_OPTION) {
					LordelioModernisationDemo.getData().remove(winner);
				}
			}
			LordelioModernisationDemo.selectFirstTableRow();
		});

		JPanel buttonsRow = new JPanel();
		buttonsRow.setLayout(new FlowLayout());
		buttonsRow.add(deleteButton);
		buttonsRow.add(saveButton);

		wrapper.add(buttonsRow);

		// Placed NORTH so the wrapper keeps its preferred height instead of stretching over the
		// panel.
		add(wrapper, BorderLayout.NORTH);
	}

	private void initHTMLFormPanel(Integer row, FormAction action) {
		HtmlPanel formHTMLPanel = LordelioUtil.getLordelioApi().createHtmlPanel();

		formHTMLPanel.setName("form");
		ObjectMapper mapper = new ObjectMapper();
		// The selection map is extended with the record, row and action before serialisation.
		// Jackson writes the enum as its name, such as "edit", and a null row as JSON null.
		Map<String, Object> data = LordelioModernisationDemo.getSelectData();
		data.put("nobelPrizeWinner", getNobelPrizeWinner(row));
		data.put("row", row);
		data.put("action", action);

		formHTMLPanel.addWebWindowActionListener(new WebWindowActionListener() {
			@Override
			public void windowInitialized() {
				try {
					// Serialisation is deferred until the page's window is initialised, so the
					// "rowSelected" event reaches a page that can handle it; a Jackson failure is
					// rethrown unchecked.
					String json = mapper.writeValueAsString(data);
					LordelioUtil.getLordelioApi().sendActionEvent(formHTMLPanel, "rowSelected", json, null);
				} catch (JsonProcessingException ex) {
					throw new RuntimeException(ex);
				}
			}

			@Override
			public void actionPerformed(WebActionEvent actionEvent) {

			}
		});
		// Keeps the panel's preferred width but fixes its height at 300 pixels.
		formHTMLPanel.setPreferredSize(new Dimension(formHTMLPanel.getPreferredSize().width, 300));

		setSize(new Dimension(300, 300));
		setLayout(new BorderLayout());
		add(formHTMLPanel, BorderLayout.CENTER);
	}

	private NobelPrizeWinner getNobelPrizeWinner(Integer row) {
		// A null row, used for create, gives null rather than a lookup.
		return row == null ? null : LordelioModernisationDemo.getData().getWinner(row);
	}

	/**
	 * Formats a whole-number string as US dollars, for example "1000000" to "$1,000,000.00". Text
	 * that is not an int, including values past the int range such as "3000000000", is returned
	 * unchanged.
	 */
	private String resolvePrize(String prize) {
		Currency usd = Currency.getInstance("USD");
		NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(Locale.US);
		defaultFormat.setCurrency(usd);

		try {
			int amount = Integer.parseInt(prize);
			return defaultFormat.format(amount);
		} catch (NumberFormatException ex) {
			return prize;
		}
	}
}
