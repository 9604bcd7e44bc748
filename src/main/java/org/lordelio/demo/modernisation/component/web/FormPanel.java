/*
 * Panel holding one NobelPrizeWinner record for the detail form. Its UI delegate sends the record
 * out as JSON and puts edits back in through setData.
 */
package org.lordelio.demo.modernisation.component.web;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.swing.JPanel;

import org.lordelio.demo.modernisation.data.NobelPrizeWinner;

public class FormPanel extends JPanel{
	private static final long serialVersionUID = -7694389948738544354L;

	public static final String uiClassID = "FormPanelUI";
	
	private ObjectMapper objectMapper = new ObjectMapper();
	
	private NobelPrizeWinner winner = new NobelPrizeWinner();
	
	/**
	 * A null argument keeps the empty default record, so getData never returns null.
	 */
	public FormPanel(NobelPrizeWinner winner) {
		if (winner != null) {
			this.winner = winner;
		}
	}
	
	@Override
	public String getUIClassID() {
		return uiClassID;
	}
	
	public NobelPrizeWinner getData() {
		return winner;
	}

	/**
	 * winnerJson must not be null; FormPanelUI checks this before calling. An empty string resets
	 * to a blank record, and unparseable JSON keeps the previous record.
	 */
	public void setData(String winnerJson) {
		if(winnerJson.equals("")) {
			this.winner = new NobelPrizeWinner();
			return;
		}
		try {
			this.winner = objectMapper.readValue(winnerJson, NobelPrizeWinner.class);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
	}
}
