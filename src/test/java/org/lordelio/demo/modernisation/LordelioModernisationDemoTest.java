/*
 * Starts the modernisation demo once, through its main on a daemon thread, and drives its single
 * frame from the tests. Typing in the search field filters the table, and the add, save and remove
 * buttons of the edit form change both the table and the data behind it. Every action runs on the
 * Swing event thread through invokeAndWait and is followed by idle, so the events it posts are
 * handled before the asserts read the table. Both tests share the one running demo, so each puts
 * the search text, row count and sort order back as it found them.
 */
package org.lordelio.demo.modernisation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lordelio.demo.modernisation.component.EditForm;
import org.lordelio.demo.modernisation.component.util.PlaceholderTextField;

/**
 * The modernisation demo started by its main, driven through its window (needs a display; .ci/run
 * starts Xvfb).
 */
class LordelioModernisationDemoTest {

    @BeforeAll
    static void start() throws Exception {
        // Without a display the whole class is skipped, not failed.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Thread main = new Thread(() -> {
            try {
                // main declares InterruptedException; it runs off the test thread, and an
                // interrupt only restores the thread's flag and lets the thread end.
                LordelioModernisationDemo.main(new String[0]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Daemon, so a main that does not return cannot keep the JVM alive once the tests end.
        main.setDaemon(true);
        main.start();
        // Polls up to 200 times at 50 ms, about 10 s, until the frame exists and is visible; the
        // loop ends without failing either way.
        for (int i = 0; i < 200 && (LordelioModernisationDemo.getFrame() == null || !LordelioModernisationDemo.getFrame().isVisible()); i++) {
            Thread.sleep(50);
        }
        idle();
    }

    @Test
    void searchFiltersTheTableAndAnEmptySearchShowsAll() throws Exception {
        JTable table = one(LordelioModernisationDemo.getFrame(), JTable.class);
        PlaceholderTextField search = one(LordelioModernisationDemo.getFrame(), PlaceholderTextField.class);
        int all = LordelioModernisationDemo.getData().getWinnersList().size();
        // Exact match on "France" here gives the row count the case-insensitive search should
        // leave.
        long french = LordelioModernisationDemo.getData().getWinnersList().stream().filter(w -> w.getCountry().equals("France")).count();
        // Both bounds are needed: with no French winners, or only French winners, the filtered
        // count could not tell filtering apart from no filtering.
        assertTrue(french > 0 && french < all);

        // Mixed case shows that the search ignores case.
        SwingUtilities.invokeAndWait(() -> search.setText("fRaNcE"));
        assertEquals(french, table.getRowCount());
        SwingUtilities.invokeAndWait(() -> search.setText(""));
        assertEquals(all, table.getRowCount());
    }

    @Test
    void addEditAndRemoveAreFollowedByTable() throws Exception {
        Container frame = LordelioModernisationDemo.getFrame();
        JTable table = one(frame, JTable.class);
        int rows = table.getRowCount();
        // Sorted by name, the new record is not the last row of the view.
        SwingUtilities.invokeAndWait(() -> table.getRowSorter().toggleSortOrder(1));

        click(button(frame, "+ Add record"));
        EditForm form = one(frame, EditForm.class);
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) fieldOf(form, "Name:")).setText("Test Laureate");
            ((JTextField) fieldOf(form, "Prize Amount:")).setText("1000000");
            ((JComboBox<?>) fieldOf(form, "Country:")).setSelectedItem("Denmark");
        });
        // Add appends the record to the model, so it sits at model index rows, even though the
        // sort by name places it elsewhere in the view.
        click(button(form, "Add"));
        assertEquals(rows + 1, table.getRowCount());
        // Model column 1 holds the name, the column toggled for sorting above.
        assertEquals("Test Laureate", table.getModel().getValueAt(rows, 1));

        // After adding, the form edits the new record.
        EditForm editForm = one(frame, EditForm.class);
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) fieldOf(editForm, "Country:")).setSelectedItem("France"));
        click(button(editForm, "Save"));
        // Model column 4 holds the country. The prize amount is read from the data instead, as the
        // string typed into the form.
        assertEquals("France", table.getModel().getValueAt(rows, 4));
        assertEquals("1000000", LordelioModernisationDemo.getData().getWinner(rows).getPrizeAmount());

        // Answering No leaves the record and the row count unchanged.
        answerRemove(editForm, "No");
        assertEquals(rows + 1, table.getRowCount());

        SwingUtilities.invokeAndWait(LordelioModernisationDemo::selectLastTableRow);
        // The form found after the selection is removed with Yes, bringing the row count back to
        // rows.
        answerRemove(one(frame, EditForm.class), "Yes");
        assertEquals(rows, table.getRowCount());
        // Clears the sort so the view is back in model order for the other test.
        SwingUtilities.invokeAndWait(() -> table.getRowSorter().setSortKeys(null));
    }

    /**
     * Remove is clicked through invokeLater rather than invokeAndWait, because the click opens a
     * modal confirmation dialog that would block the call until answered. The loop then polls up
     * to about 10 s for a showing JDialog and clicks the answer button in it.
     */
    private static void answerRemove(EditForm form, String answer) throws Exception {
        AbstractButton remove = button(form, "Remove");
        SwingUtilities.invokeLater(remove::doClick);
        JDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
        }
        assertNotNull(dialog, "confirmation dialog");
        click(button(dialog, answer));
    }

    /**
     * The field is the component directly after its label among the label's parent's children, so
     * the form must add each label just before its field in the same container; a label that is
     * last in its parent makes get throw.
     */
    private static Component fieldOf(Container form, String label) {
        JLabel l = all(form, JLabel.class).stream().filter(x -> label.equals(x.getText())).findFirst().orElseThrow();
        List<Component> siblings = Arrays.asList(l.getParent().getComponents());
        return siblings.get(siblings.indexOf(l) + 1);
    }

    private static AbstractButton button(Container root, String text) {
        return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static void click(AbstractButton b) throws Exception {
        SwingUtilities.invokeAndWait(b::doClick);
        idle();
    }

    /**
     * Two empty round trips through the event queue: the first lets the events queued before it
     * run, and the second catches events that those handlers posted in turn.
     */
    private static void idle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static <T> T one(Container root, Class<T> type) {
        List<T> found = all(root, type);
        // Fails with the type's simple name unless there is exactly one match, so a second
        // EditForm or table stops the test.
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }

    private static <T> List<T> all(Container root, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                out.add(type.cast(c));
            }
            if (c instanceof Container) {
                out.addAll(all((Container) c, type));
            }
        }
        return out;
    }
}
