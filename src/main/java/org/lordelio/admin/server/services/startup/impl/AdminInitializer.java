package org.lordelio.admin.server.services.startup.impl;

import java.io.File;
import java.io.FileNotFoundException;

import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.startup.impl.DefaultInitializer;
import org.lordelio.util.CommonUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Startup of the admin console: logs the folders in use and turns the file properties into file
 * URIs, as the services read them (the admin properties file, which also holds the server URLs, and
 * the auto-scaling configuration file).
 */
public class AdminInitializer extends DefaultInitializer {
    private static final Logger log = LoggerFactory.getLogger(AdminInitializer.class);

    @Override
    public void start() throws WsInitException {
        log.info("Using Temp folder: " + CommonUtil.getTempDir().getAbsolutePath());
        log.info("Using Root folder: " + CommonUtil.getRootDir().getAbsolutePath());
        // Each file property is checked only when it is set. A FileNotFoundException from the
        // check stops startup as WsInitException.
        for (String property : new String[] {"lordelio.propertiesFile.admin", "lordelio.propertiesFile.reload"}) {
            if (System.getProperty(property) != null) {
                try {
                    validatePropertyFilePathOptional(property, null);
                    log.info("Using " + property + ": " + System.getProperty(property));
                } catch (FileNotFoundException e) {
                    throw new WsInitException(e.getMessage(), e);
                }
            }
        }
        // The auto-scaling configuration file is created where it is missing, so it need not exist.
        String autoScalingConfig = System.getProperty("lordelio.configFile.autoScaling");
        // A value already starting with "file:" is kept. A plain path becomes an absolute file
        // URI, resolved against the working directory when relative: "conf/scaling.json" run from
        // "/work" gives "file:/work/conf/scaling.json".
        if (autoScalingConfig != null && !autoScalingConfig.startsWith("file:")) {
            System.setProperty("lordelio.configFile.autoScaling", new File(autoScalingConfig).getAbsoluteFile().toURI().toString());
        }
        // The "(default)" text is only for the log; the property stays unset.
        log.info("Using auto-scaling configuration file: " + System.getProperty("lordelio.configFile.autoScaling", "(default)"));
    }
}
