/*
 * Runs LordelioFormsMain without a Forms server. main builds a window on the event dispatch
 * thread, initialises and starts the applet, then has its run form create items. createItems makes
 * two handlers for each of the twelve class ids, 24 in all. fill gives each component a value by
 * its class, and all radio buttons join one shared group. Closing the window calls exitApplet.
 */
package org.lordelio.forms.example;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.handler.ItemHandler;
import oracle.forms.ui.VButton;
import oracle.forms.ui.VCheckbox;
import oracle.forms.ui.VListComponent;
import oracle.forms.ui.VProgress;
import oracle.forms.ui.VRadioButton;
import oracle.forms.ui.VRadioGroup;
import oracle.forms.ui.VSlider;
import oracle.forms.ui.VSpinList;
import oracle.forms.ui.VTextField;

import org.lordelio.forms.LordelioFormsMain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Does the Forms host's part for {@link LordelioFormsMain}: shows the applet in a window, starts it
 * and, as the Forms server's create messages would, has its run form create two items of each item
 * class id. No Forms server is connected; what the client would send it is logged.
 */
public class FormsHostExample {

    private static final Logger log = LoggerFactory.getLogger(FormsHostExample.class);

    /**
     * Each id is passed to createHandler unchanged; the order of the array is the order of
     * creation.
     */
    static final int[] CLASS_IDS = { 257, 258, 261, 262, 263, 264, 267, 269, 273, 275, 276, 277 };

    public static void main(String[] args) throws Exception {
        // invokeAndWait blocks main until the set-up is done; an exception thrown inside reaches
        // main wrapped in an InvocationTargetException.
        EventQueue.invokeAndWait(() -> {
            LordelioFormsMain applet = new LordelioFormsMain();
            Frame frame = new Frame("Forms host example");
            frame.add(applet);
            // init runs before start, and the items are created only after start, through the run
            // form that getRunform returns.
            applet.init();
            applet.start();
            try {
                createItems(applet.getRunform());
            } catch (ReflectiveOperationException e) {
                // The lambda cannot throw checked exceptions, so reflective failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Closing the window calls exitApplet; nothing here disposes the frame.
                    applet.exitApplet();
                }
            });
            frame.setSize(820, 420);
            frame.setVisible(true);
        });
    }

    /**
     * Two items of each class id, with values for their components; the radio buttons form one
     * group.
     */
    public static void createItems(Runform runform) throws ReflectiveOperationException {
        // One group for the whole run, so every radio button of every item becomes an option of
        // the same group.
        VRadioGroup group = new VRadioGroup();
        for (int classId : CLASS_IDS) {
            for (int n = 1; n <= 2; n++) {
                // Each handler is created from an empty Message and is cast to ItemHandler, so a
                // class id whose handler is not an ItemHandler fails with ClassCastException.
                ItemHandler item = (ItemHandler) runform.createHandler(classId, new Message());
                fill(item.getComponent(), n, group);
                log.info("Item class id {}: {} with {}", classId, item.getClass().getName(), item.getComponent().getClass().getName());
            }
        }
    }

    private static void fill(Component c, int n, VRadioGroup group) {
        // Only the second VTextField is made secure and given "secret"; the first one falls
        // through to the later branches.
        if (c instanceof VTextField && n == 2) {
            ((VTextField) c).setTextSecure(true);
            ((VTextField) c).setText("secret");
        } else if (c instanceof LWTextComponent) {
            ((LWTextComponent) c).setText("Text " + n);
        } else if (c instanceof VButton) {
            ((VButton) c).setLabel("Button " + n);
        } else if (c instanceof VCheckbox) {
            // Radio buttons are tested inside the VCheckbox branch; they get "Option n" as their
            // label, while plain check boxes get "Check n".
            if (c instanceof VRadioButton) {
                group.addRadioButton((VRadioButton) c);
            }
            ((VCheckbox) c).getLWCheckBox().setLabel((c instanceof VRadioButton ? "Option " : "Check ") + n);
        } else if (c instanceof VListComponent) {
            // Both lists get the same three entries; select(n - 1) picks "apple" for the first
            // item and "orange" for the second.
            for (String fruit : new String[] { "apple", "orange", "banana" }) {
                ((VListComponent) c).addItem(fruit);
            }
            ((VListComponent) c).select(n - 1);
        } else if (c instanceof VSpinList) {
            // The spin list gets three values, and no value is chosen here.
            for (String month : new String[] { "January", "February", "March" }) {
                ((VSpinList) c).addValue(month);
            }
        } else if (c instanceof VProgress) {
            ((VProgress) c).setValue(30 * n);
        } else if (c instanceof VSlider) {
            ((VSlider) c).setValue(30 * n);
        }
    }
}
