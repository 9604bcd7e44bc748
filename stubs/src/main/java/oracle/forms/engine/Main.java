// Stand-in for the Oracle Forms client (oracle.forms.engine.Main), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.engine;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Panel;

/**
 * The Forms applet: its desktop shows the items of the form that it runs.
 */
@SuppressWarnings("removal")
public class Main extends Applet {

    private static final long serialVersionUID = 1L;

    private final Panel desktop = new Panel(new FlowLayout(FlowLayout.LEFT, 10, 10));
    private Runform runform;

    @Override
    public void init() {
        setLayout(new BorderLayout());
        add(desktop, BorderLayout.CENTER);
    }

    /**
     * Creates the run form and sends its initial message.
     */
    @Override
    public void start() {
        runform = newRunform(this, null);
        try {
            runform.sendInitialMessage();
        } catch (Exception e) {
            throw new IllegalStateException("Initial message failed", e);
        }
    }

    protected Runform newRunform(Main main, Runform parent) {
        return new Runform(main, parent);
    }

    public Runform getRunform() {
        return runform;
    }

    public Container getDesktop() {
        return desktop;
    }

    public void exitApplet() {
        if (runform != null) {
            runform.destroyHandlers();
        }
        stop();
        destroy();
    }
}
