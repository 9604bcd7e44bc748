/*
 * Panel for the winners table; it keeps only the selected row, and its UI delegate supplies the
 * data.
 */
package org.lordelio.demo.modernisation.component.web;

import javax.swing.JPanel;

public class TablePanel extends JPanel{
	private static final long serialVersionUID = -7694389948738544354L;

	public static final String uiClassID = "TablePanelUI";
	/**
	 * Null means no row is selected.
	 */
	private Integer selectedRow;

	
	@Override
	public String getUIClassID() {
		return uiClassID;
	}
	
	public Integer getSelectedRow() {
		return selectedRow;
	}

	/**
	 * Repainting lets the delegate send the new selection on its next paint.
	 */
	public void setSelectedRow(Integer selectedRow) {
		this.selectedRow = selectedRow;
		this.repaint();
	}

}
