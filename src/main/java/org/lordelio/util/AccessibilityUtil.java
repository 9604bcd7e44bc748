package org.lordelio.util;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import org.lordelio.model.appframe.out.AccessibilityMsgOut;

/**
 * Accessibility information that the application sends to the browser page about the component
 * in focus or under the pointer.
 */
public final class AccessibilityUtil {

    /**
     * Volatile because the focus listener writes it and callers may read it from another thread.
     * It is null until the first focus change.
     */
    private static volatile Component focused;

    private AccessibilityUtil() {
    }

    /**
     * Follows the focus owner, whose information getAccessibilityInfo() gives.
     */
    public static void registerAccessibilityListeners() {
        // Each call adds another listener, so it is meant to run once.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", e -> {
            // Losing focus gives a null new value. The check then keeps the last focused
            // component.
            if (e.getNewValue() instanceof Component) {
                focused = (Component) e.getNewValue();
            }
        });
    }

    public static AccessibilityMsgOut getAccessibilityInfo() {
        return getAccessibilityInfo(focused, 0, 0);
    }

    /**
     * The message carries no member yet: the page that reads it is not part of this project.
     */
    public static AccessibilityMsgOut getAccessibilityInfo(Component c, int x, int y) {
        return new AccessibilityMsgOut();
    }
}
