/*
 * Logs the temp, root and config-profile folders at startup, then checks the paths held in the
 * war, config and properties system properties through the inherited validators and logs each
 * resolved value. Only the properties file may be absent: its check is allowed to fail, and
 * startup then goes on without it.
 */
package org.lordelio.cluster.server.services.startup.impl;

import java.io.File;
import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.startup.impl.DefaultInitializer;
import org.lordelio.util.CommonUtil;

public class ClusterInitializer extends DefaultInitializer {
    private static final Logger log = LoggerFactory.getLogger(ClusterInitializer.class);

    public void start() throws WsInitException{
        File tempDir = CommonUtil.getTempDir();
        log.info("Using Temp folder: " + tempDir.getAbsolutePath());

        File root = CommonUtil.getRootDir();
        log.info("Using Root folder: " + root.getAbsolutePath());
        File configProfile = CommonUtil.getConfigProfileDir();
        // The profile folder is logged only when it differs from the root, so a setup that uses
        // one folder for both prints a single line.
        if (!root.equals(configProfile)) {
            log.info("Using Config profile folder: " + configProfile.getAbsolutePath());
        }
        validatePropertyFilePath("webclient.warLocation", null);
        log.info("Using War file: " + System.getProperty("webclient.warLocation"));

        validatePropertyFilePath("webclient.configFile", "webclient-server.config");
        log.info("Using Config file: " + System.getProperty("webclient.configFile"));

        //properties file (optional)
        try {
            validatePropertyFilePathOptional("webclient.propertiesFile", "webclient.properties");
            log.info("Using Properties file: " + System.getProperty("webclient.propertiesFile"));
        } catch (FileNotFoundException e) {
            // Clearing the property makes later reads of webclient.propertiesFile return null
            // instead of the path that failed the check, so only the system properties given at
            // launch apply.
            System.clearProperty("webclient.propertiesFile");
            log.info(e.getMessage());
            log.info("Properties file not found. Using provided system properties instead.");
        }
    }
}
