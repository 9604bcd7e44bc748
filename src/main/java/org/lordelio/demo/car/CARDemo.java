/*
 * Builds a Swing panel that sets plain Swing components beside components handed to the Lordelio
 * migration API, grouped into tabs. main registers web UI classes for four UI class ids and
 * installs a filter that decides, per component and id, whether to migrate. It then builds the
 * frame on the event thread. The constructor builds the tabs, or shows only a notice when
 * migration is unavailable. The selected tab index is mirrored into the Lordelio URL state path in
 * both directions, so a path such as "2" opens the third tab. The nested Migrated* subclasses add
 * almost no behaviour; the filter compares their class names for buttons and text fields.
 */
package org.lordelio.demo.car;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.lordelio.demo.car.component.Browser;
import org.lordelio.demo.car.component.ChartDemo;
import org.lordelio.demo.car.component.LogoAnimationDemo;
import org.lordelio.demo.car.component.PersonalForm;
import org.lordelio.demo.car.ui.WSBrowserUI;
import org.lordelio.demo.car.ui.WSButtonUI;
import org.lordelio.demo.car.ui.WSPersonalFormUI;
import org.lordelio.demo.car.ui.WSTextFieldUI;
import org.lordelio.demo.modernisation.LordelioModernisationDemo;
import org.lordelio.demo.util.LordelioDemoProperties;
import org.lordelio.toolkit.api.LordelioUtil;
import org.lordelio.toolkit.api.car.WebUIState;
import org.lordelio.toolkit.api.car.WebUIStateProvider;
import org.lordelio.toolkit.api.migration.MigrationFilter;
import org.lordelio.toolkit.api.migration.LordelioMigrationApi;
import org.lordelio.toolkit.api.migration.LordelioMigrationUtil;
import org.lordelio.toolkit.api.url.LordelioUrlState;
import org.lordelio.toolkit.api.url.LordelioUrlStateChangeEvent;

/**
 * Demonstrates migration of Swing components to web components.
 */
@LordelioDemoProperties(
        value = "Component Migration",
        category = "Lordelio",
        description = "Demonstrates Component Migration",
        readmeFile = "org/lordelio/demo/car/readme.md",
        sourceFiles = {
                "org/lordelio/demo/car/CARDemo.java",
                "org/lordelio/demo/car/FormData.java",
                "org/lordelio/demo/car/component/ChartDemo.java",
                "org/lordelio/demo/car/component/LogoAnimationDemo.java",
                "org/lordelio/demo/car/component/LogoAnimationPanel.java",
                "org/lordelio/demo/car/component/PersonalForm.java",
                "org/lordelio/demo/car/component/PieChartPanel.java",
                "org/lordelio/demo/car/component/Browser.java",
                "org/lordelio/demo/car/ui/WSBrowserUI.java",
                "org/lordelio/demo/car/ui/WSButtonUI.java",
                "org/lordelio/demo/car/ui/WSCheckBoxMenuItemUI.java",
                "org/lordelio/demo/car/ui/WSCheckBoxUI.java",
                "org/lordelio/demo/car/ui/WSComboBoxUI.java",
                "org/lordelio/demo/car/ui/WSFormattedTextFieldUI.java",
                "org/lordelio/demo/car/ui/WSLabelUI.java",
                "org/lordelio/demo/car/ui/WSMenuBarUI.java",
                "org/lordelio/demo/car/ui/WSMenuItemUI.java",
                "org/lordelio/demo/car/ui/WSMenuUI.java",
                "org/lordelio/demo/car/ui/WSPanelUI.java",
                "org/lordelio/demo/car/ui/WSPasswordFieldUI.java",
                "org/lordelio/demo/car/ui/WSPersonalFormUI.java",
                "org/lordelio/demo/car/ui/WSPopupMenuSeparatorUI.java",
                "org/lordelio/demo/car/ui/WSPopupMenuUI.java",
                "org/lordelio/demo/car/ui/WSProgressBarUI.java",
                "org/lordelio/demo/car/ui/WSRadioButtonMenuItemUI.java",
                "org/lordelio/demo/car/ui/WSRadioButtonUI.java",
                "org/lordelio/demo/car/ui/WSSeparatorUI.java",
                "org/lordelio/demo/car/ui/WSSliderUI.java",
                "org/lordelio/demo/car/ui/WSSpinnerUI.java",
                "org/lordelio/demo/car/ui/WSTextAreaUI.java",
                "org/lordelio/demo/car/ui/WSTextFieldUI.java",
                "org/lordelio/demo/car/ui/WSToggleButtonUI.java",
                "org/lordelio/demo/car/ui/WSToolBarSeparatorUI.java",
                "org/lordelio/demo/car/ui/WSToolTipUI.java"
        }
)
public class CARDemo extends JPanel {
    private static final long serialVersionUID = 8916074995089073230L;

    // Public and static, so one map is shared by every CARDemo and by any code that reads the
    // field. Its keys are weak, so an entry can vanish once its component is no longer strongly
    // reachable elsewhere. The only put in this class is in createPanelsDemo.
    public static WeakHashMap<JComponent, WebUIStateProvider> customComponentWebUIStates = new WeakHashMap<>();

    // Assigned in initComponents and read later by the tab listener, selectTab and the Util tab's
    // button. It stays null when migration is unavailable, and in that case none of those readers
    // is ever created.
    private JTabbedPane tabbedpane;
    // One generator supplies the gray shades for setPanelSettings and for the click handlers that
    // setButtonSettings installs.
    private Random r = new Random();

    public static void main(String args[]) {
        // Each call maps a Swing UI class id to a web UI class. These calls and the filter below
        // finish before invokeLater schedules the frame, so they are in place when the first demo
        // component is built.
        LordelioMigrationApi mApi = LordelioUtil.getLordelioMigrationApi();
        mApi.migrateComponent("ButtonUI", WSButtonUI.class);
        mApi.migrateComponent("TextFieldUI", WSTextFieldUI.class);
        mApi.migrateComponent("WSPersonalFormUI", WSPersonalFormUI.class);
        mApi.migrateComponent("WSBrowserUI", WSBrowserUI.class);
        // The filter runs per component and UI class id. shouldMigrate decides whether to migrate
        // at all, and shouldMigrateFully picks the full mode for one id only.
        mApi.setMigrationFilter(new MigrationFilter() {
            @Override
            public boolean shouldMigrate(JComponent c, String uiClassId) {
                // A null canonical name means the component is migrated with no further check,
                // whatever its UI class id.
                String canName = LordelioModernisationDemo.getClassCanonicalName(c);
                if (canName == null) {
                    return true;
                }
                // For ButtonUI and TextFieldUI only the nested MigratedButton and
                // MigratedTextField qualify. So btn1, whose canonical name is javax.swing.JButton,
                // stays Swing while wsBtn1 migrates. Every other id, such as WSPersonalFormUI,
                // WSBrowserUI or the ToggleButtonUI of a JToggleButton, reaches the default and
                // returns true.
                switch (uiClassId) {
                    case "ButtonUI":
                        return canName.equals("org.lordelio.demo.car.CARDemo.MigratedButton");
                    case "TextFieldUI":
                        return canName.equals("org.lordelio.demo.car.CARDemo.MigratedTextField");
                    default:
                        return true;
                }
            }

            @Override
            public boolean shouldMigrateFully(JComponent c, String uiClassId) {
                if ("WSPersonalFormUI".equals(uiClassId)) {
                    return true;
                }
                return false;
            }
        });
        // Frame creation runs on the Swing event thread. EXIT_ON_CLOSE ends the JVM when this
        // frame closes, and a null relative location centres the 800 by 600 frame on screen.
        SwingUtilities.invokeLater(() -> {
            JFrame f = new JFrame("Component Migration");
            f.setSize(800, 600);
            f.getContentPane().add(new CARDemo());
            f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            f.setLocationRelativeTo(null);
            f.setVisible(true);
        });
    }

    public CARDemo() {
        init();
    }

    private void init() {
        // When migration is unavailable the tabs are never built and tabbedpane stays null. The
        // notice is centred horizontally by a glue strut on each side inside an X-axis box.
        if (LordelioModernisationDemo.isMigrationAvailable()) {
            initComponents();
        } else {
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            add(Box.createHorizontalGlue());
            add(new JLabel("This demo is not available in this distribution. Please contact Lordelio support for details."));
            add(Box.createHorizontalGlue());
        }
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        tabbedpane = new JTabbedPane();
        // The order of these adds fixes each tab's index: 0 Basic, 1 Complex form, 2 Internal
        // frames, 3 Browser, 4 Chart, 5 Custom painted, 6 Util. Those indexes serve as URL paths,
        // and createUtil reads index 3 as the Browser, so inserting or reordering tabs changes
        // both.
        tabbedpane.add("Basic components", createComponentsDemo());
        tabbedpane.add("Complex form", createFormDemo());
        tabbedpane.add("Internal frames", createInternalFramesDemo());
        tabbedpane.add("Browser", createBrowserDemo());
        tabbedpane.add("Chart", new ChartDemo());
        tabbedpane.add("Custom painted component", createAnimationDemo());
        tabbedpane.add("Util", createUtil());
        // Each selection change reads the current URL state, replaces only its path with the index
        // as a string and writes it back. For example, choosing Chart stores the path "4".
        tabbedpane.addChangeListener(e -> {
            int idx = tabbedpane.getSelectedIndex();
            LordelioUrlState s = LordelioUtil.getLordelioApi().getUrlState();
            s.setPath(idx + "");
            LordelioUtil.getLordelioApi().setUrlState(s);
        });
        add(tabbedpane, BorderLayout.CENTER);
        LordelioUtil.getLordelioApi().addUrlStateChangeListener((LordelioUrlStateChangeEvent event) -> {
            // A change to an empty state while the old state was not empty is undone by writing
            // the old state back, with the second argument false. Any other change is deferred to
            // the event thread, which then selects the tab named by the new path.
            if (event.getState().isEmpty() && !event.getOldState().isEmpty()) {
                LordelioUtil.getLordelioApi().setUrlState(event.getOldState(), false);
            } else {
                SwingUtilities.invokeLater(() -> {
                    selectTab(event.getState().getPath());
                });
            }
        });
        // Applies the path present at startup, so a URL that already carries "5" opens the Custom
        // painted component tab as soon as the panel is built.
        String path = LordelioUtil.getLordelioApi().getUrlState().getPath();
        selectTab(path);
    }

    // Parses the path as a tab index. A null, empty or non-numeric path such as "abc" raises
    // NumberFormatException, which is swallowed, so the current selection stays.
    private void selectTab(String id) {
        try {
            tabbedpane.setSelectedIndex(Integer.parseInt(id));
        } catch (NumberFormatException nfe) {
            //IGNORE
        }
    }

    // Builds the Basic components tab as a vertical stack of row panels, each pairing Swing and
    // migrated controls. 5-pixel migrated separators divide the rows. The stack sits in a scroll
    // pane whose vertical bar is always shown, and the method returns that scroll pane rather than
    // the inner wrapper.
    private Component createComponentsDemo() {
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.Y_AXIS));
        JScrollPane scrollPane = new JScrollPane(wrapper);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);


        // With randomColor false the panel becomes a vertical box with a 10-pixel empty border and
        // keeps its default background.
        JPanel disablePanel = new MigratedPanel("disable panel");
        setPanelSettings(disablePanel, false);
        disablePanel.setAlignmentX(LEFT_ALIGNMENT);

        // Passing false twice gives a horizontal box without a random background, so the buttons
        // line up in one row.
        JPanel bp = new MigratedPanel("button panel");
        setPanelSettings(bp, false, false);
        bp.setAlignmentX(LEFT_ALIGNMENT);

        // Shared status label. btnL writes the clicked button's text into it, for example "toggle
        // clicked" after the Swing toggle button is pressed.
        JLabel btnStatus = new MigratedLabel();
        btnStatus.setAlignmentX(LEFT_ALIGNMENT);
        // Only AbstractButton sources are handled. All four buttons below share this one listener,
        // so the label always names the last button clicked.
        ActionListener btnL = (event) -> {
            if (event.getSource() instanceof AbstractButton) {
                btnStatus.setText(((AbstractButton) event.getSource()).getText() + " clicked");
            }
        };

        // btn1 and btn2 are plain Swing. Under the filter in main, wsBtn1 migrates because its
        // class is MigratedButton; wsBtn2 reports ToggleButtonUI and so passes through the
        // filter's default branch.
        JButton btn1 = new JButton("button");
        JToggleButton btn2 = new JToggleButton("toggle");
        JButton wsBtn1 = new MigratedButton("ws-button");
        JToggleButton wsBtn2 = new MigratedToggleButton("ws-togglebutton");

        // A vertical separator 5 pixels wide, then forced to 30 pixels high so it spans the button
        // row.
        JSeparator sep1 = createMigratedSeparator(5, JSeparator.VERTICAL);
        setExactHeight(sep1, 30);

        btn1.addActionListener(btnL);
        btn1.setToolTipText("This is a Swing JButton.");
        btn2.addActionListener(btnL);
        btn2.setToolTipText("This is a Swing JToggleButton.");
        wsBtn1.addActionListener(btnL);
        wsBtn1.setToolTipText("This is a migrated JButton.");
        wsBtn2.addActionListener(btnL);
        wsBtn2.setToolTipText("This is a migrated JToggleButton.");

        // Rigid areas keep 5-pixel gaps between items. The trailing horizontal glue absorbs the
        // extra width, so the buttons stay packed at the left edge.
        bp.add(btn1);
        bp.add(Box.createRigidArea(new Dimension(5, 0)));
        bp.add(btn2);
        bp.add(Box.createRigidArea(new Dimension(5, 0)));
        bp.add(sep1);
        bp.add(Box.createRigidArea(new Dimension(5, 0)));
        bp.add(wsBtn1);
        bp.add(Box.createRigidArea(new Dimension(5, 0)));
        bp.add(wsBtn2);
        bp.add(Box.createRigidArea(new Dimension(5, 0)));
        bp.add(btnStatus);
        bp.add(Box.createHorizontalGlue());

        JPanel textfieldPanel = new MigratedPanel("textfield panel");
        setPanelSettings(textfieldPanel, false);
        textfieldPanel.setAlignmentX(LEFT_ALIGNMENT);
        // Shared echo label. The web field and the Swing field both write their full text here, so
        // the label shows whichever field changed last.
        JLabel tfLabel = new JLabel("<text from input shows here>");
        tfLabel.setAlignmentX(LEFT_ALIGNMENT);
        JButton tfButton = new JButton("click to set text");
        tfButton.setAlignmentX(LEFT_ALIGNMENT);
        MigratedTextField textfield = new MigratedTextField();
        textfield.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(textfield, 30);
        // removeUpdate and insertUpdate cover typing, deleting and setText. changedUpdate reports
        // attribute changes rather than text, so it is left empty.
        textfield.getDocument().addDocumentListener(new DocumentListener() {
            public void removeUpdate(DocumentEvent e) {
                tfLabel.setText(textfield.getText());
            }

            public void insertUpdate(DocumentEvent e) {
                tfLabel.setText(textfield.getText());
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        JLabel mtfLabel = new MigratedLabel("Web input");
        JPanel mtfWrapper = new JPanel();
        mtfWrapper.setLayout(new BoxLayout(mtfWrapper, BoxLayout.X_AXIS));
        mtfWrapper.setAlignmentX(LEFT_ALIGNMENT);
        mtfWrapper.add(mtfLabel);
        mtfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        mtfWrapper.add(textfield);

        JTextField normalTextfield = new JTextField();
        normalTextfield.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(normalTextfield, 30);
        // Same echo as above for the Swing field, writing into the same tfLabel.
        normalTextfield.getDocument().addDocumentListener(new DocumentListener() {
            public void removeUpdate(DocumentEvent e) {
                tfLabel.setText(normalTextfield.getText());
            }

            public void insertUpdate(DocumentEvent e) {
                tfLabel.setText(normalTextfield.getText());
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        JLabel ntfLabel = new MigratedLabel("Swing input");
        JPanel ntfWrapper = new JPanel();
        ntfWrapper.setLayout(new BoxLayout(ntfWrapper, BoxLayout.X_AXIS));
        ntfWrapper.setAlignmentX(LEFT_ALIGNMENT);
        ntfWrapper.add(ntfLabel);
        ntfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        ntfWrapper.add(normalTextfield);

        // Read-only web field with no document listener; only tfButton changes its text.
        MigratedTextField readonlyTextfield = new MigratedTextField();
        readonlyTextfield.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(readonlyTextfield, 30);
        readonlyTextfield.setEditable(false);

        JLabel rtfLabel = new MigratedLabel("Readonly input");

        // Starts in the incorrect state, which matches an empty password field before any edit.
        JLabel pfStatusLabel = new JLabel("Incorrect password");
        pfStatusLabel.setAlignmentX(LEFT_ALIGNMENT);
        pfStatusLabel.setForeground(Color.red);
        MigratedPasswordField passwordField = new MigratedPasswordField();
        passwordField.setAlignmentX(LEFT_ALIGNMENT);

        setExactHeight(passwordField, 30);
        // Every insert or removal checks the password again. Only the exact text pwd turns the
        // label green (0, 128, 0); anything else, an empty field included, shows it in red.
        passwordField.getDocument().addDocumentListener(new DocumentListener() {
            public void removeUpdate(DocumentEvent e) {
                checkPass(passwordField.getPassword());
            }

            public void insertUpdate(DocumentEvent e) {
                checkPass(passwordField.getPassword());
            }

            public void changedUpdate(DocumentEvent e) {
            }

            private void checkPass(char[] pass) {
                String pwd = getPasswordString(pass);
                // For an empty field getPasswordString returns null. "pwd".equals(null) is false,
                // so that case falls to the incorrect branch.
                if ("pwd".equals(pwd)) {
                    pfStatusLabel.setText("Correct password");
                    pfStatusLabel.setForeground(new Color(0, 128, 0));
                } else {
                    pfStatusLabel.setText("Incorrect password");
                    pfStatusLabel.setForeground(Color.red);
                }
            }

            // Copies the characters into a String, then overwrites the char array with zero
            // characters. getPassword hands back a new array, so only that copy is cleared. Null
            // or empty input returns null before anything is copied.
            private String getPasswordString(char[] pwd) {
                if (pwd == null || pwd.length == 0) {
                    return null;
                }
                String result = new String(pwd);
                for (int i = 0; i < pwd.length; i++) {
                    pwd[i] = '\0';
                }
                return result;
            }
        });
        JLabel pfLabel = new MigratedLabel("Password input");
        JPanel pfWrapper = new JPanel();
        pfWrapper.setLayout(new BoxLayout(pfWrapper, BoxLayout.X_AXIS));
        pfWrapper.setAlignmentX(LEFT_ALIGNMENT);
        // This row holds the read-only field, then the password field and its status label, each
        // separated by 10 pixels.
        pfWrapper.add(rtfLabel);
        pfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        pfWrapper.add(readonlyTextfield);
        pfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        pfWrapper.add(pfLabel);
        pfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        pfWrapper.add(passwordField);
        pfWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        pfWrapper.add(pfStatusLabel);

        // Writes three fresh random UUIDs. Both echo listeners write to tfLabel, and
        // normalTextfield is set after textfield, so the label ends up showing normalTextfield's
        // value. The read-only field has no listener and leaves the label alone.
        tfButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                textfield.setText(UUID.randomUUID().toString());
                normalTextfield.setText(UUID.randomUUID().toString());
                readonlyTextfield.setText(UUID.randomUUID().toString());
            }
        });
        JPanel tfHeader = new JPanel();
        tfHeader.setAlignmentX(LEFT_ALIGNMENT);
        tfHeader.setLayout(new BoxLayout(tfHeader, BoxLayout.X_AXIS));
        tfHeader.add(tfButton);
        tfHeader.add(Box.createRigidArea(new Dimension(10, 0)));
        tfHeader.add(tfLabel);

        textfieldPanel.add(tfHeader);
        textfieldPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        textfieldPanel.add(mtfWrapper);
        textfieldPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        textfieldPanel.add(ntfWrapper);
        textfieldPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        textfieldPanel.add(pfWrapper);
        textfieldPanel.add(Box.createHorizontalGlue());

        JPanel comboPanel = new MigratedPanel("combo panel");
        setPanelSettings(comboPanel, false, false);
        comboPanel.setAlignmentX(LEFT_ALIGNMENT);
        JLabel cbLabel = new MigratedLabel("Selected item:");
        cbLabel.setAlignmentX(LEFT_ALIGNMENT);

        MigratedComboBox combo = new MigratedComboBox();
        // The model holds three fixed strings, so getSelectedItem below is one of them and the
        // String cast holds.
        combo.setModel(new DefaultComboBoxModel<>(new String[]{"apple", "orange", "banana"}));
        combo.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(combo, 30);
        combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String selectedOption = (String) combo.getSelectedItem();
                cbLabel.setText("Selected item: " + selectedOption);
            }
        });
        // Set once by hand because the listener fires only on later selections. This model starts
        // on its first item, so the initial text is "Selected item: apple".
        cbLabel.setText("Selected item: " + combo.getSelectedItem());


        JLabel checkLabel = new MigratedLabel("Selected:");
        checkLabel.setAlignmentX(LEFT_ALIGNMENT);
        MigratedCheckBox check = new MigratedCheckBox();
        check.setText("Select me!");
        check.setAlignmentX(LEFT_ALIGNMENT);
        // A ChangeListener fires on any button model change, including armed and pressed states,
        // so the label may be rewritten with the same value several times during one click.
        check.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                checkLabel.setText("Selected: " + check.isSelected());
            }
        });
        checkLabel.setText("Selected: " + check.isSelected());

        JLabel radioLabel = new MigratedLabel("Selected:");
        radioLabel.setAlignmentX(LEFT_ALIGNMENT);
        MigratedRadioButton radioYes = new MigratedRadioButton();
        radioYes.setText("Yes");
        radioYes.setSelected(true);
        radioYes.setAlignmentX(LEFT_ALIGNMENT);
        // Both radio listeners read radioYes. That is enough because the group holds exactly two
        // buttons: radioNo selected means radioYes is not.
        radioYes.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                radioLabel.setText("Selected: " + (radioYes.isSelected() ? "Yes" : "No"));
            }
        });
        MigratedRadioButton radioNo = new MigratedRadioButton();
        radioNo.setText("No");
        radioNo.setAlignmentX(LEFT_ALIGNMENT);
        radioNo.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                radioLabel.setText("Selected: " + (radioYes.isSelected() ? "Yes" : "No"));
            }
        });
        // The ButtonGroup keeps the two radios exclusive. radioYes was selected before grouping,
        // so the label starts as "Selected: Yes".
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(radioYes);
        btnGroup.add(radioNo);
        radioLabel.setText("Selected: " + (radioYes.isSelected() ? "Yes" : "No"));

        comboPanel.add(combo);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(cbLabel);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(check);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(checkLabel);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(radioYes);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(radioNo);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        comboPanel.add(radioLabel);
        comboPanel.add(Box.createRigidArea(new Dimension(10, 0)));

        JPanel formattedPanel = new MigratedPanel("formatted panel");
        setPanelSettings(formattedPanel, false, false);
        formattedPanel.setAlignmentX(LEFT_ALIGNMENT);
        JLabel ftfLabel = new MigratedLabel("Formatted input");

        // The web field and the Swing formatted field use the default locale's number format. Each
        // is fixed at 200 by 30 pixels by the two size helpers.
        MigratedFormattedTextField formattedTF = new MigratedFormattedTextField(NumberFormat.getNumberInstance());
        formattedTF.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(formattedTF, 30);
        setExactWidth(formattedTF, 200);

        JFormattedTextField ftf = new JFormattedTextField(NumberFormat.getNumberInstance());
        ftf.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(ftf, 30);
        setExactWidth(ftf, 200);

        // One SpinnerListModel backs both the migrated spinner and the Swing one built just below.
        // Stepping either one moves the other and updates spinnerLabel through the model listener.
        SpinnerListModel spinnerModel = new SpinnerListModel(getMonthStrings());
        JLabel spinnerLabel = new MigratedLabel("");
        spinnerLabel.setAlignmentX(LEFT_ALIGNMENT);
        JSpinner spinner = new MigratedSpinner(spinnerModel);
        setExactWidth(spinner, 80);
        setExactHeight(spinner, 30);
        spinnerModel.addChangeListener((e) -> {
            // The null check leaves the label unchanged if the model reports no current value.
            if (spinnerModel.getValue() != null) {
                spinnerLabel.setText(spinnerModel.getValue().toString());
            }
        });

        JSpinner sp = new JSpinner(spinnerModel);
        setExactWidth(sp, 80);
        setExactHeight(sp, 30);

        formattedPanel.add(ftfLabel);
        formattedPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        formattedPanel.add(formattedTF);
        formattedPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        formattedPanel.add(ftf);
        formattedPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        formattedPanel.add(spinner);
        formattedPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        formattedPanel.add(sp);
        formattedPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        formattedPanel.add(spinnerLabel);


        JPanel progressPanel = new MigratedPanel("progress panel");
        setPanelSettings(progressPanel, false, false);
        progressPanel.setAlignmentX(LEFT_ALIGNMENT);

        MigratedProgressBar progress1 = new MigratedProgressBar();
        progress1.setIndeterminate(false);
        progress1.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(progress1, 15);
        // Every 100 ms the value goes up by one and wraps. 0 becomes 1, 99 becomes 100, and 100
        // becomes 1 because 100 % 100 + 1 = 1, so the bar cycles through 1..100 within the default
        // 0..100 range.
        Timer progressTimer = new Timer(100, (e) -> {
            int newVal = (progress1.getValue() % 100) + 1;
            progress1.setValue(newVal);
        });
        progressTimer.start();

        MigratedProgressBar progress2 = new MigratedProgressBar();
        // progress2 is indeterminate and has no timer, so only progress1 is driven by values.
        progress2.setIndeterminate(true);
        progress2.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(progress2, 15);

        progressPanel.add(progress1);
        progressPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        progressPanel.add(progress2);
        progressPanel.add(Box.createRigidArea(new Dimension(10, 0)));

        JPanel textAreaPanel = new MigratedPanel("textarea panel");
        setPanelSettings(textAreaPanel, false, false);
        textAreaPanel.setAlignmentX(LEFT_ALIGNMENT);
        // The text area is fixed at 100 pixels high beside a vertical slider that runs 40..80 from
        // 50 and is fixed at 30 by 100. The horizontal slider runs -10..110 from 0 and is added to
        // the wrapper as its own row, not to this panel.
        JTextArea textArea = new MigratedTextArea();
        textArea.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(textArea, 100);
        textArea.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec blandit consequat purus, non ornare ligula cursus in. Quisque dapibus luctus convallis. Vestibulum eget pellentesque ex, eget viverra elit. Vestibulum nulla elit, varius vel accumsan et, pellentesque a purus. Ut at mi at est condimentum euismod sed quis eros. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Sed auctor condimentum urna vel vehicula.");
        JSlider sliderV = new MigratedSlider(SwingConstants.VERTICAL, 40, 80, 50);
        setExactWidth(sliderV, 30);
        setExactHeight(sliderV, 100);
        JSlider sliderH = new MigratedSlider(SwingConstants.HORIZONTAL, -10, 110, 0);
        sliderH.setAlignmentX(LEFT_ALIGNMENT);
        setExactHeight(sliderH, 30);


        textAreaPanel.add(textArea);
        textAreaPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        textAreaPanel.add(sliderV);

        JPanel menuPanel = new MigratedPanel("menu panel");
        setPanelSettings(menuPanel, false, false);
        menuPanel.setAlignmentX(LEFT_ALIGNMENT);

        // The popup is filled once here and reused for every right-click on the label.
        JPopupMenu popup = new MigratedPopupMenu();
        createItemsForPopupMenu(popup);

        JLabel popupMenuLabel = new JLabel("right-click menu");
        popupMenuLabel.setAlignmentX(LEFT_ALIGNMENT);
        // Both press and release are checked because platforms differ on which of the two
        // isPopupTrigger reports as the trigger. The popup opens at the click point in the label's
        // own coordinates.
        popupMenuLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                maybeShowPopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                maybeShowPopup(e);
            }

            private void maybeShowPopup(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    popup.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });

        // The menu bar is placed inside the panel like an ordinary component, not set on a frame.
        JMenuBar menuBar = new MigratedMenuBar();
        createItemsForMenuBar(menuBar);

        menuPanel.add(popupMenuLabel);
        menuPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        menuPanel.add(menuBar);

        // One checkbox sets the enabled state of every control listed in its handler at once;
        // ticking the box disables them.
        JCheckBox disableBox = new JCheckBox("Disable controls");
        disableBox.addActionListener((e) -> {
            boolean enabled = !disableBox.isSelected();
            btn1.setEnabled(enabled);
            btn2.setEnabled(enabled);
            wsBtn1.setEnabled(enabled);
            wsBtn2.setEnabled(enabled);
            textfield.setEnabled(enabled);
            normalTextfield.setEnabled(enabled);
            readonlyTextfield.setEnabled(enabled);
            passwordField.setEnabled(enabled);
            combo.setEnabled(enabled);
            check.setEnabled(enabled);
            radioYes.setEnabled(enabled);
            radioNo.setEnabled(enabled);
            textArea.setEnabled(enabled);
            sliderV.setEnabled(enabled);
            sliderH.setEnabled(enabled);
            spinner.setEnabled(enabled);
            formattedTF.setEnabled(enabled);
        });
        disablePanel.add(disableBox);

        // Rows in order: disable toggle, buttons, text fields, choices, formatted fields and
        // spinners, progress bars, text area with vertical slider, horizontal slider, menus. A
        // separator follows each row.
        wrapper.add(disablePanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(bp);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(textfieldPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(comboPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(formattedPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(progressPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(textAreaPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(sliderH);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        wrapper.add(menuPanel);
        wrapper.add(createMigratedSeparator(5, JSeparator.HORIZONTAL));
        return scrollPane;
    }

    // Returns the default locale's month names for the spinner list. DateFormatSymbols usually
    // yields 13 entries, the thirteenth an empty string in 12-month calendars, so the usual result
    // has 12 names. The last entry is kept only when it is non-null and non-empty.
    private String[] getMonthStrings() {
        String[] months = new DateFormatSymbols().getMonths();
        int lastIndex = months.length - 1;

        if (months[lastIndex] != null && months[lastIndex].length() > 0) {
            return months;
        } else { // the last entry may be empty; drop it
            String[] monthStrings = new String[lastIndex];
            System.arraycopy(months, 0, monthStrings, 0, lastIndex);
            return monthStrings;
        }
    }

    // Fills the popup with a click counter, a disabled item, a submenu with one item, a separator,
    // another item, an empty submenu, a check item and two mutually exclusive radio items.
    private void createItemsForPopupMenu(JPopupMenu popup) {
        JMenuItem pmi1 = new MigratedMenuItem("Cliked 0 times");
        pmi1.addActionListener(new ActionListener() {
            // The count lives in this listener instance, so each menu built has its own counter.
            // The first click shows "Cliked 1 time(s)".
            int clickCount = 0;

            public void actionPerformed(ActionEvent e) {
                clickCount++;
                pmi1.setText("Cliked " + clickCount + " time(s)");
            }
        });
        JMenu pm = new MigratedMenu("Menu");

        JMenuItem pmi2 = new MigratedMenuItem("Disabled menu item");
        JMenuItem pmi3 = new MigratedMenuItem("Menu item");
        JMenuItem pmi4 = new MigratedMenuItem("Menu item");
        JCheckBoxMenuItem pmi5 = new MigratedCheckBoxMenuItem("Check");
        ButtonGroup group = new ButtonGroup();
        JRadioButtonMenuItem pmi6 = new MigratedRadioButtonMenuItem("Option 1");
        JRadioButtonMenuItem pmi7 = new MigratedRadioButtonMenuItem("Option 2");
        group.add(pmi6);
        group.add(pmi7);
        JMenu pm2 = new MigratedMenu("Empty menu");
        pmi2.setEnabled(false);

        popup.add(pmi1);
        popup.add(pmi2);
        popup.add(pm);

        // pm is filled after it has been added to the popup. The separator therefore follows the
        // submenu in the popup, not the item inside it.
        pm.add(pmi4);
        popup.addSeparator();
        popup.add(pmi3);
        popup.add(pm2);
        popup.add(pmi5);
        popup.add(pmi6);
        popup.add(pmi7);
    }

    // Builds the same kinds of items for a menu bar, but nested. Only pm and pm2 sit on the bar;
    // pm holds everything else, including the submenu pm3 with its single item.
    private void createItemsForMenuBar(JMenuBar bar) {
        JMenuItem pmi1 = new MigratedMenuItem("Cliked 0 times");
        pmi1.addActionListener(new ActionListener() {
            int clickCount = 0;

            public void actionPerformed(ActionEvent e) {
                clickCount++;
                pmi1.setText("Cliked " + clickCount + " time(s)");
            }
        });
        JMenu pm = new MigratedMenu("Menu");
        // The bar's two menus get fixed sizes of 50 by 30 and 90 by 30 pixels so they keep their
        // size in the bar.
        setExactHeight(pm, 30);
        setExactWidth(pm, 50);

        JMenu pm2 = new MigratedMenu("Empty menu");
        setExactHeight(pm2, 30);
        setExactWidth(pm2, 90);

        JMenu pm3 = new MigratedMenu("Sub menu");
        JMenuItem pmi2 = new MigratedMenuItem("Disabled menu item");
        JMenuItem pmi3 = new MigratedMenuItem("Menu item");
        JMenuItem pmi4 = new MigratedMenuItem("Menu item");
        JCheckBoxMenuItem pmi5 = new MigratedCheckBoxMenuItem("Check");
        ButtonGroup group = new ButtonGroup();
        JRadioButtonMenuItem pmi6 = new MigratedRadioButtonMenuItem("Option 1");
        JRadioButtonMenuItem pmi7 = new MigratedRadioButtonMenuItem("Option 2");
        group.add(pmi6);
        group.add(pmi7);
        pmi2.setEnabled(false);

        pm.add(pmi1);
        pm.add(pmi2);
        pm.add(pm3);
        pm3.add(pmi4);
        pm.add(pmi3);
        bar.add(pm);
        bar.add(pm2);
        pm.add(pmi5);
        pm.add(pmi6);
        pm.add(pmi7);

    }

    // Builds two copies of the same form, Swing on the left and migrated on the right. Each copy
    // reports its changes into its own result line below the forms.
    private Component createFormDemo() {
        JLabel formResult = new JLabel("Swing form: ");
        formResult.setAlignmentX(LEFT_ALIGNMENT);

        JLabel formMResult = new JLabel("Web form: ");
        formMResult.setAlignmentX(LEFT_ALIGNMENT);

        // Example: name x, age 19-60, Yes chosen and box ticked give "Swing form: x, 19-60, has
        // gender, agreed".
        JPanel form = createForm(false, (t) ->
                formResult.setText("Swing form: " + t.getName() + ", " + t.getAge() + ", " +
                        (t.isGender() ? "has gender, " : "no gender, ") +
                        (t.isAgree() ? "agreed" : "not agreed")
                ));
        // TOP alignment pins both forms to the top of the horizontal row when their heights
        // differ.
        form.setAlignmentY(TOP_ALIGNMENT);

        JPanel formM = createForm(true, (t) ->
                formMResult.setText("Web form: " + t.getName() + ", " + t.getAge() + ", " +
                        (t.isGender() ? "has gender, " : "no gender, ") +
                        (t.isAgree() ? "agreed" : "not agreed")
                ));
        formM.setAlignmentY(TOP_ALIGNMENT);

        JPanel formParent = new JPanel();
        formParent.setLayout(new BoxLayout(formParent, BoxLayout.Y_AXIS));
        formParent.setBorder(BorderFactory.createTitledBorder("Swing form"));
        formParent.add(form);
        JPanel formMParent = new JPanel();
        formMParent.setLayout(new BoxLayout(formMParent, BoxLayout.Y_AXIS));
        formMParent.setBorder(BorderFactory.createTitledBorder("Web form"));
        formMParent.add(formM);

        JPanel formsWrapper = new JPanel();
        formsWrapper.setLayout(new BoxLayout(formsWrapper, BoxLayout.X_AXIS));
        formsWrapper.setAlignmentX(LEFT_ALIGNMENT);

        formsWrapper.add(formParent);
        formsWrapper.add(Box.createRigidArea(new Dimension(20, 0)));
        formsWrapper.add(formMParent);

        JPanel wrapper = new JPanel();
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.Y_AXIS));
        wrapper.setBorder(new EmptyBorder(10, 10, 10, 10));
        wrapper.add(formsWrapper);
        wrapper.add(Box.createRigidArea(new Dimension(0, 20)));
        wrapper.add(formResult);
        wrapper.add(Box.createRigidArea(new Dimension(0, 5)));
        wrapper.add(formMResult);
        return wrapper;
    }

    // Two internal frames, each holding a migrated form with no change consumer, on a desktop pane
    // registered as a web container.
    private Component createInternalFramesDemo() {
        JDesktopPane desktop = new JDesktopPane();
        LordelioUtil.getLordelioApi().registerWebContainer(desktop);
        desktop.add(createInternalFrame(1), 1);
        desktop.add(createInternalFrame(2), 1);
        return desktop;
    }

    private JInternalFrame createInternalFrame(int index) {
        JInternalFrame internalFrame = new JInternalFrame();
        internalFrame.setTitle("Personal Form " + index);
        internalFrame.setClosable(true);
        internalFrame.setMaximizable(true);
        internalFrame.setIconifiable(true);
        internalFrame.setResizable(true);
        // Frames are cascaded by index: frame 1 at (20, 20), frame 2 at (40, 40), both 380 by 220.
        internalFrame.setBounds(20 * index, 20 * index, 380, 220);
        // The consumer is null, and formChanged checks for null, so edits in these frames report
        // nothing.
        internalFrame.setContentPane(createForm(true, null));
        internalFrame.show();
        return internalFrame;
    }

    // This Browser instance becomes tab index 3, which createUtil later casts and passes to
    // disposeMigratedComponent.
    private Component createBrowserDemo() {
        return new Browser("https://www.openstreetmap.org/export/embed.html?bbox=16.65458679199219%2C47.95452454972844%2C17.56095886230469%2C48.33525610652687&amp;layer=mapnik");
    }

    private Component createAnimationDemo() {
        return new LogoAnimationDemo();
    }

    private Component createUtil() {
        JPanel panel = new JPanel();
        JButton disposeBrowserButton = new JButton("Dispose Browser web component");
        disposeBrowserButton.addActionListener((evt) -> {
            // The cast relies on the tab order in initComponents. If index 3 held anything other
            // than a Browser, it would throw ClassCastException.
            Browser browser = (Browser) tabbedpane.getComponentAt(3);
            LordelioUtil.getLordelioMigrationApi().disposeMigratedComponent(browser);
        });

        panel.add(disposeBrowserButton);
        return panel;
    }

    // Builds nested Swing and migrated panels whose buttons recolour their parent panel. It also
    // builds a pair of panels whose parent and child roles can be swapped.
    private Component createPanelsDemo() {
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.X_AXIS));

        JPanel panel2 = new JPanel() {
            public String toString() {
                return "JPanel panel2";
            }
        };
        // The one-argument form gives a vertical box with a random gray background.
        setPanelSettings(panel2);
        JButton wsBtn2 = new MigratedButton("ws-button 2");
        setButtonSettings(wsBtn2, panel2);
        JButton btn2 = new JButton("button 2");
        setButtonSettings(btn2, panel2);
        panel2.add(wsBtn2);
        panel2.add(Box.createRigidArea(new Dimension(0, 10)));
        panel2.add(btn2);

        JPanel wsPanel2_2 = new MigratedPanel("wsPanel2_2");
        setPanelSettings(wsPanel2_2);
        JButton wsBtn3_2 = new MigratedButton("ws-button 3_2");
        setButtonSettings(wsBtn3_2, wsPanel2_2);
        JButton btn3_2 = new JButton("button 3_2");
        setButtonSettings(btn3_2, wsPanel2_2);
        wsPanel2_2.add(wsBtn3_2);
        wsPanel2_2.add(Box.createRigidArea(new Dimension(0, 10)));
        wsPanel2_2.add(btn3_2);
        panel2.add(Box.createRigidArea(new Dimension(0, 10)));
        panel2.add(wsPanel2_2);

        JPanel wsPanel2 = new MigratedPanel("wsPanel2");
        setPanelSettings(wsPanel2);
        JButton wsBtn3 = new MigratedButton("ws-button 3");
        setButtonSettings(wsBtn3, wsPanel2);
        JButton btn3 = new JButton("button 3");
        setButtonSettings(btn3, wsPanel2);
        wsPanel2.add(wsBtn3);
        wsPanel2.add(Box.createRigidArea(new Dimension(0, 10)));
        wsPanel2.add(btn3);

        JPanel wsPanel2_1 = new MigratedPanel("wsPanel2_1");
        setPanelSettings(wsPanel2_1);
        JButton wsBtn3_1 = new MigratedButton("ws-button 3_1");
        setButtonSettings(wsBtn3_1, wsPanel2_1);
        JButton btn3_1 = new JButton("button 3_1");
        setButtonSettings(btn3_1, wsPanel2_1);
        wsPanel2_1.add(wsBtn3_1);
        wsPanel2_1.add(Box.createRigidArea(new Dimension(0, 10)));
        wsPanel2_1.add(btn3_1);

        // The provider ignores its argument and always yields a lordelio-panel with a green style.
        // The entry lives only as long as wsPanel2_1 is referenced elsewhere.
        customComponentWebUIStates.put(wsPanel2_1, c -> WebUIState.Builder.forWebComponent("lordelio-panel").addProperty("wsStyle", "background: green;").build());
        wsPanel2.add(Box.createRigidArea(new Dimension(0, 10)));
        wsPanel2.add(wsPanel2_1);

        // Vertical column holding the swap button and, below it, whichever of the two panels is
        // currently the outer one.
        JPanel switchPanel = new MigratedPanel("switchPanel");
        switchPanel.setAlignmentX(LEFT_ALIGNMENT);
        switchPanel.setLayout(new BoxLayout(switchPanel, BoxLayout.Y_AXIS));
        JPanel swPanel1 = new JPanel();
        setPanelSize(swPanel1, 100, 100);
        swPanel1.setOpaque(true);
        swPanel1.setBackground(Color.BLACK);
        swPanel1.setAlignmentX(LEFT_ALIGNMENT);
        JPanel swPanel2 = new MigratedPanel("swPanel2");
        setPanelSize(swPanel2, 50, 50);
        swPanel2.setOpaque(true);
        swPanel2.setBackground(Color.WHITE);
        swPanel2.setAlignmentX(LEFT_ALIGNMENT);
        swPanel1.add(swPanel2);
        JButton swButton = new MigratedButton("switch parent-child");
        // Each click swaps which panel contains the other. The child is removed from its parent
        // first, because Swing refuses to add a container into its own descendant. The former
        // child then goes under switchPanel at 100 by 100 and holds the former parent at 50 by 50.
        // swPanel1 starts as the outer panel, so the first click takes the else branch.
        swButton.addActionListener((e) -> {
                    if (swPanel1.getParent() == swPanel2) {
                        swPanel2.remove(swPanel1);
                        switchPanel.remove(swPanel2);
                        switchPanel.add(swPanel1);
                        swPanel1.add(swPanel2);
                        setPanelSize(swPanel1, 100, 100);
                        setPanelSize(swPanel2, 50, 50);
                    } else {
                        swPanel1.remove(swPanel2);
                        switchPanel.remove(swPanel1);
                        switchPanel.add(swPanel2);
                        swPanel2.add(swPanel1);
                        setPanelSize(swPanel2, 100, 100);
                        setPanelSize(swPanel1, 50, 50);
                    }
                    // Lays out switchPanel again so the swapped panels take their new sizes.
                    switchPanel.revalidate();
                }
        );
        switchPanel.add(swButton);
        switchPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        switchPanel.add(swPanel1);

        JPanel leftPanel = new MigratedPanel("leftPanel");
        setPanelSettings(leftPanel);
        JButton wsBtn1 = new MigratedButton("ws-button 1");
        setButtonSettings(wsBtn1, leftPanel);
        JButton btn1 = new JButton("button 1");
        setButtonSettings(btn1, leftPanel);
        leftPanel.add(wsBtn1);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        leftPanel.add(btn1);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        // leftPanel nests the plain panel2 and the migrated wsPanel2, so Swing and migrated
        // containers alternate across several levels.
        leftPanel.add(panel2);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        leftPanel.add(wsPanel2);
        leftPanel.add(Box.createRigidArea(new Dimension(0, 10)));
        leftPanel.add(Box.createVerticalGlue());
        JPanel rightPanel = new MigratedPanel("rightPanel");
        setPanelSettings(rightPanel, false);
        rightPanel.add(switchPanel);
        rightPanel.add(Box.createVerticalGlue());
        rightPanel.add(Box.createHorizontalGlue());

        wrapper.add(leftPanel);
        wrapper.add(Box.createRigidArea(new Dimension(20, 0)));
        wrapper.add(rightPanel);

        return wrapper;
    }

    // Builds a name field, age combo, two gender radios, an agree box and a submit button. It
    // calls consumeFormChanged with a fresh FormData on each edit. In the migrated copy every
    // component name gets a "-m" suffix, such as nameField-m, so the two copies differ by name.
    private JPanel createForm(boolean migrated, Consumer<FormData> consumeFormChanged) {
        JLabel nameLabel = new JLabel("Name");
        JTextField nameField = new JTextField();
        nameField.setName("nameField" + (migrated ? "-m" : ""));
        nameField.setMaximumSize(new Dimension(200, 25));

        JPanel nameWrapper = new JPanel();
        nameWrapper.setLayout(new BoxLayout(nameWrapper, BoxLayout.X_AXIS));
        nameWrapper.setAlignmentX(LEFT_ALIGNMENT);
        nameWrapper.add(nameLabel);
        nameWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        nameWrapper.add(nameField);

        JLabel ageLabel = new JLabel("Age");
        JComboBox<String> ageCombo = new JComboBox<>(new String[]{"0-18", "19-60", "61+"});
        ageCombo.setName("ageCombo" + (migrated ? "-m" : ""));
        ageCombo.setMaximumSize(new Dimension(100, 25));
        JPanel ageWrapper = new JPanel();
        ageWrapper.setLayout(new BoxLayout(ageWrapper, BoxLayout.X_AXIS));
        ageWrapper.setAlignmentX(LEFT_ALIGNMENT);
        ageWrapper.add(ageLabel);
        ageWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        ageWrapper.add(ageCombo);

        JLabel genderLabel = new JLabel("Gender");
        ButtonGroup radioGroup = new ButtonGroup();
        JRadioButton radioYes = new JRadioButton("Yes");
        radioYes.setName("radioYes" + (migrated ? "-m" : ""));
        JRadioButton radioNo = new JRadioButton("No");
        radioNo.setName("radioNo" + (migrated ? "-m" : ""));
        radioGroup.add(radioYes);
        radioGroup.add(radioNo);
        JPanel genderWrapper = new JPanel();
        genderWrapper.setLayout(new BoxLayout(genderWrapper, BoxLayout.X_AXIS));
        genderWrapper.setAlignmentX(LEFT_ALIGNMENT);
        genderWrapper.add(genderLabel);
        genderWrapper.add(Box.createRigidArea(new Dimension(10, 0)));
        genderWrapper.add(radioYes);
        genderWrapper.add(Box.createRigidArea(new Dimension(5, 0)));
        genderWrapper.add(radioNo);

        JCheckBox agreeBox = new JCheckBox("I agree");
        agreeBox.setName("agreeBox" + (migrated ? "-m" : ""));
        agreeBox.setAlignmentX(LEFT_ALIGNMENT);

        JButton submitButton = new JButton("Submit");
        submitButton.setName("submitButton" + (migrated ? "-m" : ""));
        submitButton.setAlignmentX(LEFT_ALIGNMENT);
        // Submit shows a modal message centred on this CARDemo, whatever the form's content.
        submitButton.addActionListener((event) ->
                JOptionPane.showMessageDialog(this, "Thank you!")
        );

        // FormData takes the text, the selected age string, whether Yes is chosen and whether the
        // box is ticked. The combo starts with three items and the first selected, so
        // getSelectedItem is not null here.
        Runnable formChanged = () -> {
            if (consumeFormChanged != null) {
                consumeFormChanged.accept(new FormData(
                        nameField.getText(),
                        ageCombo.getSelectedItem().toString(),
                        radioYes.isSelected(),
                        agreeBox.isSelected()
                ));
            }
        };

        // Here changedUpdate also reports, so any document event on the name field triggers
        // formChanged.
        nameField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent e) {
                formChanged.run();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                formChanged.run();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                formChanged.run();
            }
        });
        // Only radioYes is listened to, because picking No deselects Yes, which also fires. The
        // combo fires DESELECTED for the old item and SELECTED for the new one, so one combo
        // change reports twice.
        ItemListener itemListener = (e -> {
            if (e.getStateChange() == ItemEvent.SELECTED || e.getStateChange() == ItemEvent.DESELECTED) {
                formChanged.run();
            }
        });
        ageCombo.addItemListener(itemListener);
        radioYes.addItemListener(itemListener);
        agreeBox.addItemListener(itemListener);

        // PersonalForm receives the input components in its constructor. The Swing copy uses a
        // plain JPanel and gets no web focus traversal policy.
        JPanel wrapper = migrated ? new PersonalForm(nameField, ageCombo, radioYes, radioNo, agreeBox) : new JPanel();
        if (migrated) {
            LordelioMigrationUtil.setupWebFocusTraversalPolicy(wrapper);
        }
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.Y_AXIS));
        wrapper.setBorder(new EmptyBorder(10, 10, 10, 10));
        wrapper.add(nameWrapper);
        wrapper.add(Box.createRigidArea(new Dimension(0, 10)));
        wrapper.add(ageWrapper);
        wrapper.add(Box.createRigidArea(new Dimension(0, 10)));
        wrapper.add(genderWrapper);
        wrapper.add(Box.createRigidArea(new Dimension(0, 10)));
        wrapper.add(agreeBox);
        wrapper.add(Box.createRigidArea(new Dimension(0, 10)));
        wrapper.add(submitButton);
        wrapper.add(Box.createHorizontalGlue());
        return wrapper;
    }

    // Pins minimum, preferred and maximum to one size, so BoxLayout neither stretches nor shrinks
    // the panel.
    private void setPanelSize(JComponent panel, int width, int height) {
        panel.setMaximumSize(new Dimension(width, height));
        panel.setMinimumSize(new Dimension(width, height));
        panel.setPreferredSize(new Dimension(width, height));
    }

    // Defaults to a random gray background and a vertical box.
    private void setPanelSettings(JPanel panel) {
        setPanelSettings(panel, true);
    }

    // Defaults to a vertical box.
    private void setPanelSettings(JPanel panel, boolean randomColor) {
        setPanelSettings(panel, randomColor, true);
    }

    // Makes the panel a box along Y, or along X when yAxis is false, with a 10-pixel empty border
    // and opaque painting. With randomColor, all three channels get the same random float, so 0.25
    // gives a dark gray at full alpha.
    private void setPanelSettings(JPanel panel, boolean randomColor, boolean yAxis) {
        panel.setLayout(new BoxLayout(panel, yAxis ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        panel.setOpaque(true);
        if (randomColor) {
            float rand = r.nextFloat();
            panel.setBackground(new Color(rand, rand, rand, 1.0f));
        }
    }

    // The original text is captured once, so each click shows that label plus the current time in
    // milliseconds and the suffixes never pile up. Each click also repaints the given parent in a
    // new random gray.
    private void setButtonSettings(JButton button, JPanel parent) {
        String label = button.getText();
        button.addActionListener((e) -> {
            float rand = r.nextFloat();
            parent.setBackground(new Color(rand, rand, rand, 1.0f));
            button.setText(label + " - " + System.currentTimeMillis());
        });
    }

    // size becomes the height for a horizontal separator and the width for any other orientation.
    private JSeparator createMigratedSeparator(int size, int orientation) {
        JSeparator sep = new MigratedSeparator(orientation);
        if (orientation == JSeparator.HORIZONTAL) {
            setExactHeight(sep, size);
        } else {
            setExactWidth(sep, size);
        }
        return sep;
    }

    // Fixes the width in the preferred, minimum and maximum sizes while keeping each one's current
    // height, so BoxLayout keeps the width exact. Calling setExactHeight first, as done for the
    // formatted fields and spinners, leaves both dimensions fixed.
    private void setExactWidth(JComponent c, int width) {
        c.setPreferredSize(new Dimension(width, c.getPreferredSize().height));
        c.setMinimumSize(new Dimension(width, c.getMinimumSize().height));
        c.setMaximumSize(new Dimension(width, c.getMaximumSize().height));
    }

    // Same as setExactWidth for height: each size keeps its current width, and only the height is
    // pinned.
    private void setExactHeight(JComponent c, int height) {
        c.setPreferredSize(new Dimension(c.getPreferredSize().width, height));
        c.setMinimumSize(new Dimension(c.getMinimumSize().width, height));
        c.setMaximumSize(new Dimension(c.getMaximumSize().width, height));
    }

    // Adds no behaviour. Its canonical name org.lordelio.demo.car.CARDemo.MigratedButton is the
    // one the filter in main requires for ButtonUI.
    private static class MigratedButton extends JButton {
        private static final long serialVersionUID = -152660793889535320L;

        public MigratedButton(String text) {
            super(text);
        }
    }

    // name is a separate field from Component's own name, so getName() does not return it. It only
    // labels the toString output, for example "MigratedPanel button panel".
    private static class MigratedPanel extends JPanel {
        private static final long serialVersionUID = 4646332031350879700L;
        private String name;

        public MigratedPanel(String name) {
            this.name = name;
        }

        public String toString() {
            return "MigratedPanel " + name;
        }
    }

    // Adds no behaviour. Its canonical name is the one the filter in main requires for
    // TextFieldUI; a plain JTextField is refused.
    private static class MigratedTextField extends JTextField {
        private static final long serialVersionUID = -4146176618567137990L;
    }

    private static class MigratedPasswordField extends JPasswordField {
        private static final long serialVersionUID = -4146176618567137990L;
    }

    private static class MigratedComboBox extends JComboBox<String> {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedCheckBox extends JCheckBox {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedRadioButton extends JRadioButton {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedProgressBar extends JProgressBar {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    // The no-argument constructor leaves the text empty until btnStatus receives its first click
    // message.
    private static class MigratedLabel extends JLabel {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedLabel() {

        }

        public MigratedLabel(String text) {
            super(text);
        }
    }

    private static class MigratedToggleButton extends JToggleButton {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedToggleButton(String text) {
            super(text);
        }
    }

    // The no-argument constructor keeps JSeparator's default orientation; createMigratedSeparator
    // always uses the one taking an orientation.
    private static class MigratedSeparator extends JSeparator {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedSeparator() {
            super();
        }

        public MigratedSeparator(int orientation) {
            super(orientation);
        }
    }

    private static class MigratedTextArea extends JTextArea {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedSlider extends JSlider {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedSlider(int orientation, int min, int max, int value) {
            super(orientation, min, max, value);
        }
    }

    private static class MigratedPopupMenu extends JPopupMenu {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedMenuItem extends JMenuItem {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedMenuItem(String text) {
            super(text);
        }
    }

    private static class MigratedCheckBoxMenuItem extends JCheckBoxMenuItem {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedCheckBoxMenuItem(String text) {
            super(text);
        }
    }

    private static class MigratedRadioButtonMenuItem extends JRadioButtonMenuItem {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedRadioButtonMenuItem(String text) {
            super(text);
        }
    }


    private static class MigratedMenu extends JMenu {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedMenu(String s) {
            super(s);
        }
    }


    private static class MigratedMenuBar extends JMenuBar {
        private static final long serialVersionUID = -5035754276645158577L;
    }

    private static class MigratedSpinner extends JSpinner {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedSpinner(SpinnerModel model) {
            super(model);
        }
    }

    private static class MigratedFormattedTextField extends JFormattedTextField {
        private static final long serialVersionUID = -5035754276645158577L;

        public MigratedFormattedTextField(Format format) {
            super(format);
        }
    }

}
