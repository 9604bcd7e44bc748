/*
 * Logs the temp, root and config profile folders at startup, then checks the file-path system
 * properties for the web client war, the config file and the session pool properties file, logging
 * each value. Nothing thrown by the war and config checks is caught here, so a failure there ends
 * start(). A missing properties file only clears its property, and later code falls back to plain
 * system properties.
 */
package org.lordelio.cluster.sessionpool.services.startup.impl;

import java.io.File;
import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.startup.impl.DefaultInitializer;
import org.lordelio.util.CommonUtil;

public class SessionPoolInitializer extends DefaultInitializer {

    private static final Logger log = LoggerFactory.getLogger(SessionPoolInitializer.class);

    @Override
    public void start() throws WsInitException {
        File tempDir = CommonUtil.getTempDir();
        log.info("Using Temp folder: " + tempDir.getAbsolutePath());
        File root = CommonUtil.getRootDir();
        log.info("Using Root folder: " + root.getAbsolutePath());
        File configProfile = CommonUtil.getConfigProfileDir();
        // The profile folder is logged only when it differs from the root folder.
        if (!root.equals(configProfile)) {
            log.info("Using Config profile folder: " + configProfile.getAbsolutePath());
        }
        validatePropertyFilePath("webclient.warLocation", null);
        log.info("Using War file: " + System.getProperty("webclient.warLocation"));
        validatePropertyFilePath("webclient.configFile", "webclient-app.config");
        log.info("Using Config file: " + System.getProperty("webclient.configFile"));
        try {
            validatePropertyFilePathOptional("webclient.propertiesFile", "webclient-sessionpool.properties");
            log.info("Using Properties file: " + System.getProperty("webclient.propertiesFile"));
        } catch (FileNotFoundException e) {
            // Clearing the property leaves no unchecked path behind for later reads of
            // webclient.propertiesFile.
            System.clearProperty("webclient.propertiesFile");
            log.info(e.getMessage());
            log.info("Properties file not found. Using provided system properties instead.");
        }
    }
}
