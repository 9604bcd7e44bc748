/*
 * Checks the Lordelio Forms items against the Forms client classes. An applet started without the
 * extended API keeps the stock item classes, while run forms whose registry maps a class id to a
 * Lordelio item get that item from createHandler. The tests then check custom properties sent as
 * message property 402, the order of the item events that a web change sends through the run form,
 * properties shared within a radio group, and the focus message the forms service builds for a
 * text field. All tests but the first build a WSRunform without an applet through runform; only
 * the first assumes a display.
 */
package org.lordelio.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemEvent;
import java.util.List;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.handler.ItemHandler;
import oracle.forms.ui.VRadioButton;
import oracle.forms.ui.VRadioGroup;
import oracle.forms.ui.VTextField;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.lordelio.forms.example.FormsHostExample;
import org.lordelio.forms.toolkit.OracleFormsServiceImpl;
import org.lordelio.forms.toolkit.component.WSVCheckbox;
import org.lordelio.forms.toolkit.component.WSVComboBox;
import org.lordelio.forms.toolkit.component.WSVTextField;
import org.lordelio.forms.toolkit.item.WSCheckboxItem;
import org.lordelio.forms.toolkit.item.WSComboBoxItem;
import org.lordelio.forms.toolkit.item.WSRadioButtonItem;
import org.lordelio.forms.toolkit.item.WSTextFieldItem;
import org.lordelio.model.appframe.out.FocusEventMsgOut;
import org.lordelio.model.appframe.out.FocusEventType;

/**
 * The Forms integration on the stand-in Forms client: the applet and its run form, and the
 * Lordelio items as a run form creates them once the registry names them (as WSRunform does under
 * the extended migration API).
 */
class LordelioFormsTest {

    @Test
    void withoutExtendedApiTheStockItemsStay() throws Exception {
        // The applet is initialised with its desktop of AWT components, so the test is skipped
        // when headless.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        LordelioFormsMain applet = new LordelioFormsMain();
        applet.init();
        applet.start();
        Runform runform = applet.getRunform();
        // The applet's run form is a WSRunform even here.
        assertTrue(runform instanceof WSRunform);

        FormsHostExample.createItems(runform);
        // The registry still maps class ids 257 and 277 to the stock handler classes, so
        // createItems built stock components.
        assertEquals("oracle.forms.handler.TextFieldItem", runform.getRegistry().getEntry("oracle.classById", "257"));
        assertEquals("oracle.forms.handler.SliderItem", runform.getRegistry().getEntry("oracle.classById", "277"));
        // Of the 24 components on the desktop, the first is a plain VTextField; assertSame on the
        // class rejects any subclass such as WSVTextField.
        assertEquals(24, applet.getDesktop().getComponentCount());
        assertSame(VTextField.class, applet.getDesktop().getComponent(0).getClass());
    }

    @Test
    void customPropertiesAreKeptAndANullValueRemovesThem() throws Exception {
        Runform runform = runform("257", WSTextFieldItem.class);
        Message create = new Message();
        // Property 402 carries a nested message, built by custom, whose 403 is the name and 404
        // the value.
        create.addProperty(402, custom("color", "red"));
        WSTextFieldItem item = (WSTextFieldItem) runform.createHandler(257, create);
        assertEquals("red", item.getCustomProperty("color"));

        // A null value removes the entry instead of storing null.
        item.onUpdate(402, custom("color", null));
        assertNull(item.getCustomProperty("color"));

        // A name that is not a string is logged and not kept.
        item.onUpdate(402, custom(7, "x"));
        assertNull(item.getCustomProperty("7"));
    }

    @Test
    void webChangesFireTheItemEventsInOrder() throws Exception {
        Runform runform = runform("262", WSCheckboxItem.class);
        // A second registry entry on the same run form, so that one form creates both items.
        runform.getRegistry().updateEntry("oracle.classById", "273", WSComboBoxItem.class.getName());
        WSVCheckbox checkbox = (WSVCheckbox) ((ItemHandler) runform.createHandler(262, new Message())).getComponent();
        WSVComboBox combo = (WSVComboBox) ((ItemHandler) runform.createHandler(273, new Message())).getComponent();
        for (String fruit : new String[] { "apple", "orange", "banana" }) {
            combo.addItem(fruit);
        }
        // Apple is selected first so that the later change has a deselection to report.
        combo.select(0);
        // Only the events sent after this count are checked.
        int before = runform.getSentEvents().size();

        checkbox.fireChangeEvent(true);
        // Changing to index 2 sends two events, the deselection of apple and then the selection of
        // banana; the repeat at the same index sends none, giving three in all.
        combo.fireChangeEvent(2);
        combo.fireChangeEvent(2);

        List<Object> sent = runform.getSentEvents().subList(before, runform.getSentEvents().size());
        assertEquals(3, sent.size());
        assertTrue(checkbox.getLWCheckBox().getState());
        // The checkbox event has the inner lightweight checkbox as its source and no item.
        assertEvent(sent.get(0), checkbox.getLWCheckBox(), null, ItemEvent.SELECTED);
        assertEvent(sent.get(1), combo, "apple", ItemEvent.DESELECTED);
        assertEvent(sent.get(2), combo, "banana", ItemEvent.SELECTED);
        assertEquals(2, combo.getSelectedIndex());
    }

    @Test
    void radioButtonsOfOneGroupShareTheirCustomProperties() throws Exception {
        Runform runform = runform("267", WSRadioButtonItem.class);
        VRadioGroup group = new VRadioGroup();
        WSRadioButtonItem first = (WSRadioButtonItem) runform.createHandler(267, new Message());
        WSRadioButtonItem second = (WSRadioButtonItem) runform.createHandler(267, new Message());
        group.addRadioButton((VRadioButton) first.getComponent());
        group.addRadioButton((VRadioButton) second.getComponent());

        // Set on one button and read on the other: the properties are held for the whole group.
        first.onUpdate(402, custom("css", "wide"));
        assertEquals("wide", second.getCustomProperty("css"));
    }

    @Test
    void anEditableTextItemGetsTheFocusMessageWithItsCaret() throws Exception {
        Runform runform = runform("257", WSTextFieldItem.class);
        WSVTextField field = (WSVTextField) ((ItemHandler) runform.createHandler(257, new Message())).getComponent();
        // The canvas sits at (10, 20) and the field at (5, 7) inside it, so the caret position
        // sums them, 10 + 5 = 15 and 20 + 7 = 27, and the caret height is the field's height, 18.
        Container canvas = new Container();
        canvas.setBounds(10, 20, 300, 200);
        canvas.add(field);
        field.setBounds(5, 7, 100, 18);
        OracleFormsServiceImpl service = OracleFormsServiceImpl.getInstance();

        FocusEventMsgOut msg = new FocusEventMsgOut();
        service.handleFocusEvent(field, msg);
        assertEquals(FocusEventType.focusWithCarretGained, msg.getType());
        assertEquals(15, msg.getCaretX());
        assertEquals(27, msg.getCaretY());
        assertEquals(18, msg.getCaretH());
        assertTrue(msg.isEditable());
        // The item id the service reports for the field is the item's class name.
        assertEquals(WSTextFieldItem.class.getName(), service.getComponentItemId(field));

        // A secure text field gets focusPasswordGained instead of the caret message.
        field.setTextSecure(true);
        FocusEventMsgOut secure = new FocusEventMsgOut();
        service.handleFocusEvent(field, secure);
        assertEquals(FocusEventType.focusPasswordGained, secure.getType());
    }

    /**
     * A run form without an applet whose registry names the given Lordelio item.
     */
    private static Runform runform(String classId, Class<?> itemClass) {
        // Both constructor arguments are null, so there is no applet behind this run form.
        Runform runform = new WSRunform(null, null);
        runform.getRegistry().updateEntry("oracle.classById", classId, itemClass.getName());
        return runform;
    }

    /**
     * Builds the nested message that property 402 takes: 403 the property name, 404 its value.
     */
    private static Message custom(Object name, Object value) {
        Message msg = new Message();
        msg.addProperty(403, name);
        msg.addProperty(404, value);
        return msg;
    }

    /**
     * Source is checked by identity, item by equals, then the state change.
     */
    private static void assertEvent(Object sent, Object source, Object item, int stateChange) {
        ItemEvent e = (ItemEvent) sent;
        assertSame(source, e.getSource());
        assertEquals(item, e.getItem());
        assertEquals(stateChange, e.getStateChange());
    }
}
