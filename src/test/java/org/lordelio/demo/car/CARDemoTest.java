/*
 * Checks the CAR demo in two ways, each on the Swing event thread. A plain CARDemo shows a single
 * notice label. The form panel returned by the private createFormDemo, reached by reflection after
 * WSPersonalFormUI is registered, rewrites its "Swing form: " result label as its fields change.
 * The helpers walk the component tree depth-first with collect, so named and resultLabel find
 * components at any depth and return the first match in that order.
 */
package org.lordelio.demo.car;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.lordelio.demo.car.ui.WSPersonalFormUI;
import org.lordelio.toolkit.api.LordelioUtil;

/**
 * The CAR demo without the extended migration API, and its complex form built by its own code.
 */
class CARDemoTest {

    @Test
    void withoutExtendedApiTheDemoShowsItsNotice() throws Exception {
        List<JLabel> labels = new ArrayList<>();
        // The demo is built and walked on the event thread, as Swing requires, and invokeAndWait
        // returns only once labels is complete, so the asserts read a finished list.
        SwingUtilities.invokeAndWait(() -> collect(new CARDemo(), JLabel.class, labels));
        // Exactly one label anywhere in the demo's tree; a second label would mean more than the
        // notice was built.
        assertEquals(1, labels.size());
        assertTrue(labels.get(0).getText().startsWith("This demo is not available in this distribution."));
    }

    @Test
    void aChangeOfTheSwingFormRewritesItsResultLabel() throws Exception {
        // As CARDemo.main does, so that PersonalForm gets its UI.
        LordelioUtil.getLordelioMigrationApi().migrateComponent("WSPersonalFormUI", WSPersonalFormUI.class);
        SwingUtilities.invokeAndWait(() -> {
            try {
                // createFormDemo is private, hence getDeclaredMethod and setAccessible.
                Method m = CARDemo.class.getDeclaredMethod("createFormDemo");
                m.setAccessible(true);
                Container formDemo = (Container) m.invoke(new CARDemo());

                ((JTextField) named(formDemo, "nameField")).setText("Ada");
                // With only the name set, the other controls still hold their starting values, so
                // the label reads "Ada, 0-18, no gender, not agreed".
                JLabel result = resultLabel(formDemo, "Swing form: ");
                assertEquals("Swing form: Ada, 0-18, no gender, not agreed", result.getText());

                ((JRadioButton) named(formDemo, "radioYes")).setSelected(true);
                ((JCheckBox) named(formDemo, "agreeBox")).setSelected(true);
                assertEquals("Swing form: Ada, 0-18, has gender, agreed", result.getText());
                // The web form's label keeps its bare prefix: the Swing edits do not reach it.
                assertEquals("Web form: ", resultLabel(formDemo, "Web form: ").getText());
            } catch (ReflectiveOperationException e) {
                // Wrapped unchecked so that the Runnable can throw it; invokeAndWait then passes
                // it on to the test, failing it.
                throw new IllegalStateException(e);
            }
        });
    }

    private static JLabel resultLabel(Container root, String prefix) {
        List<JLabel> labels = new ArrayList<>();
        collect(root, JLabel.class, labels);
        // Takes the first label in depth-first order whose text begins with the prefix;
        // orElseThrow fails the test when there is none.
        return labels.stream().filter(l -> l.getText().startsWith(prefix)).findFirst().orElseThrow();
    }

    private static Component named(Container root, String name) {
        List<Component> all = new ArrayList<>();
        collect(root, Component.class, all);
        // Comparing through name.equals skips components whose name is null instead of throwing.
        return all.stream().filter(c -> name.equals(c.getName())).findFirst().orElseThrow();
    }

    /**
     * Pre-order walk: a matching container is added before its own children, and the root itself
     * is never added, only its descendants.
     */
    static <T> void collect(Container root, Class<T> type, List<T> out) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                out.add(type.cast(c));
            }
            if (c instanceof Container) {
                collect((Container) c, type, out);
            }
        }
    }
}
