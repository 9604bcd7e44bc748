package org.lordelio.forms;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oracle.forms.engine.Main;
import oracle.forms.engine.Registry;
import oracle.forms.engine.Runform;

import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.util.Util;
import org.lordelio.util.NamedThreadFactory;

/**
 * Runform that swaps in Lordelio item classes before the initial message and disposes the paint
 * dispatcher when handlers are torn down.
 */
public class WSRunform extends Runform {

	private ExecutorService executor = Executors.newSingleThreadExecutor(NamedThreadFactory.getInstance("Lordelio Runform Message Handler"));

	protected WSRunform(Main main, Runform runform) {
		super(main, runform);
	}

	@Override
	protected void sendInitialMessage() throws Exception {
		Registry registry = this.getRegistry();
		// Replacement happens only under Lordelio with the extended migration API; otherwise the
		// default item classes stay registered.
		if (LordelioUtil.isLordelio() && LordelioUtil.getLordelioMigrationApi().isExtendedApi()) {
			registry.updateEntry("oracle.classById", "257", "org.lordelio.forms.toolkit.item.WSTextFieldItem");
			registry.updateEntry("oracle.classById", "258", "org.lordelio.forms.toolkit.item.WSTextAreaItem");
			registry.updateEntry("oracle.classById", "261", "org.lordelio.forms.toolkit.item.WSButtonItem");
			registry.updateEntry("oracle.classById", "262", "org.lordelio.forms.toolkit.item.WSCheckboxItem");
			registry.updateEntry("oracle.classById", "263", "org.lordelio.forms.toolkit.item.WSPopListItem");
			registry.updateEntry("oracle.classById", "264", "org.lordelio.forms.toolkit.item.WSTListItem");
			registry.updateEntry("oracle.classById", "267", "org.lordelio.forms.toolkit.item.WSRadioButtonItem");
			registry.updateEntry("oracle.classById", "269", "org.lordelio.forms.toolkit.item.WSIconicButtonItem");
			registry.updateEntry("oracle.classById", "273", "org.lordelio.forms.toolkit.item.WSComboBoxItem");
			registry.updateEntry("oracle.classById", "275", "org.lordelio.forms.toolkit.item.WSSpinListItem");
			registry.updateEntry("oracle.classById", "276", "org.lordelio.forms.toolkit.item.WSProgressItem");
			registry.updateEntry("oracle.classById", "277", "org.lordelio.forms.toolkit.item.WSSliderItem");
		}
		super.sendInitialMessage();
	}

	/**
	 * Disposes the Lordelio paint dispatcher first, then lets the engine destroy its handlers.
	 */
	public void destroyHandlers() {
		if (LordelioUtil.isLordelio()) {
			Util.getWebToolkit().getPaintDispatcher().dispose();
		}
		super.destroyHandlers();
	}

}
