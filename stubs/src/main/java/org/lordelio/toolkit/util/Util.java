// Stand-in for the web toolkit's org.lordelio.toolkit.util.Util (the renderer, not part of this
// project): the application does not run under the web toolkit, so the toolkit is the in-process
// WebToolkit stand-in.
package org.lordelio.toolkit.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;

import org.lordelio.settings.AppProp;
import org.lordelio.settings.AppSettings;
import org.lordelio.toolkit.WebToolkit;

/**
 * Access to the toolkit the application runs under.
 */
public final class Util {

    private static final WebToolkit WEB_TOOLKIT = new WebToolkit();

    private Util() {
    }

    public static WebToolkit getWebToolkit() {
        return WEB_TOOLKIT;
    }

    /**
     * False: the application runs on a desktop toolkit, not under Lordelio.
     */
    public static boolean isLordelio() {
        return false;
    }

    /**
     * A location in the component's parent as a location in the component's window.
     */
    public static Point translateBackendLocation(Component c, Point location) {
        Point p = new Point(location);
        for (Container parent = c.getParent(); parent != null && !(parent instanceof Window); parent = parent.getParent()) {
            p.translate(parent.getX(), parent.getY());
        }
        return p;
    }

    /**
     * Whether printed PDFs embed their fonts (lordelio.fontEmbedding.enabled).
     */
    public static boolean isFontEmbeddingEnabled() {
        return AppProp.getBoolean(AppSettings.FONT_EMBEDDING_ENABLED);
    }

    /**
     * The id of this process.
     */
    public static String getPid() {
        return Long.toString(ProcessHandle.current().pid());
    }

    /**
     * The file viewers configuration (JSON) of the application, lordelio.fileViewers.
     */
    public static String getFileViewersString() {
        return AppProp.get(AppSettings.FILE_VIEWERS);
    }
}
