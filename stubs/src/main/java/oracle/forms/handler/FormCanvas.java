// Stand-in for the Oracle Forms client (oracle.forms.handler.FormCanvas), a commercial program that
// no registry serves; only what the Lordelio Forms integration (009) uses.
package oracle.forms.handler;

import java.util.ArrayList;
import java.util.List;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.VCanvas;

/**
 * Handler of a canvas: its panel and its graphics.
 */
public class FormCanvas implements IHandler {

    private Runform runform;
    private VCanvas panel;
    private final List<DisplayList> graphics = new ArrayList<>();

    @Override
    public synchronized void onCreate(Runform runform, Message msg) {
        this.runform = runform;
        this.panel = new VCanvas();
    }

    public void addGraphic(DisplayList dl) {
        graphics.add(dl);
    }

    public VCanvas getPanel() {
        return panel;
    }

    @Override
    public Runform getRunform() {
        return runform;
    }
}
