/*
 * Table model that shows the shared winners list as five columns: ID, name, category, award year
 * and country. Every read goes straight to the list taken from the demo's data.
 */
package org.lordelio.demo.modernisation.component;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.modernisation.data.NobelPrizeWinner;

public class DataTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -9009176941196877991L;
	private String[] columnNames = {"ID", "Name", "Category", "Award Year", "Country"};
	/**
	 * Declaring ID as Integer lets the table render and sort it as a number; award year stays a
	 * String.
	 */
	private static final Class<?>[] columnTypes = {Integer.class, String.class, String.class, String.class, String.class};

	/**
	 * The list reference is taken once when the model is built, so later changes to that list show
	 * only after a table data-changed event.
	 */
	private List<NobelPrizeWinner> myList = LordelioModernisationDemo.getData().getWinnersList();

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		// A null list gives zero rows instead of an exception.
		return (myList == null ? 0 : myList.size());
	}

	@Override
	public Object getValueAt(int row, int col) {
		switch (col) {
			case 0:
				return myList.get(row).getId();
			case 1:
				return myList.get(row).getName();
			case 2:
				return myList.get(row).getCategory();
			case 3:
				return myList.get(row).getAwardYear();
			case 4:
				return myList.get(row).getCountry();
		}
		// Column indexes outside 0–4 yield null.
		return null;

	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return columnTypes[col];
	}

	public NobelPrizeWinner getNobelPrizeWinner(int row) {
		return myList.get(row);
	}
}
