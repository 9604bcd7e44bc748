package org.lordelio.demo.car.component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Panel of a personal form whose UI is WSPersonalFormUI, so that the whole form can be drawn as one
 * web component. It keeps its fields for that UI; the caller adds them to the panel.
 */
public class PersonalForm extends JPanel {
    private static final long serialVersionUID = 1L;

    private final JTextField formName;
    private final JComboBox<String> formAge;
    private final JRadioButton formRadioYes;
    private final JRadioButton formRadioNo;
    private final JCheckBox formAgree;

    /**
     * Only stores the fields and adds none of them, so nothing appears in the panel until the
     * caller adds them.
     */
    public PersonalForm(JTextField formName, JComboBox<String> formAge, JRadioButton formRadioYes, JRadioButton formRadioNo, JCheckBox formAgree) {
        this.formName = formName;
        this.formAge = formAge;
        this.formRadioYes = formRadioYes;
        this.formRadioNo = formRadioNo;
        this.formAgree = formAgree;
    }

    /**
     * Swing resolves the UI delegate by this ID. It must match the key WSPersonalFormUI is
     * registered under, or the form renders with no web component.
     */
    @Override
    public String getUIClassID() {
        return "WSPersonalFormUI";
    }

    public JTextField getFormName() {
        return formName;
    }

    public JComboBox<String> getFormAge() {
        return formAge;
    }

    public JRadioButton getFormRadioYes() {
        return formRadioYes;
    }

    public JRadioButton getFormRadioNo() {
        return formRadioNo;
    }

    public JCheckBox getFormAgree() {
        return formAgree;
    }
}
