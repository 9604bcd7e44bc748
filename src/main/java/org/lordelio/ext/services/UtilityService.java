/*
 * Set-up after launch and helpers of the application process: accessibility details for the whole
 * UI or a point in a component, unlock token checks, file editor URLs and parsing of applet
 * parameters.
 */
package org.lordelio.ext.services;

import java.awt.Component;
import java.util.Map;
import java.util.Optional;

import org.lordelio.model.appframe.out.AccessibilityMsgOut;

/**
 * Set-up after launch and helpers of the application process.
 */
public interface UtilityService {

    void initializeAfterLaunch();

    AccessibilityMsgOut getAccessibilityInfo();

    AccessibilityMsgOut getAccessibilityInfo(Component c, int x, int y);

    boolean validateUnlockToken(String token, String challenge, String user);

    Optional<String> getFileEditorURL(String fileType, String operation);

    Map<String, String> deserializeAppletParams(String params);
}
