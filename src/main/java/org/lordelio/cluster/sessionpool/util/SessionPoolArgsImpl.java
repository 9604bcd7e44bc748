/*
 * Fills the shared argument singleton from the command line with Commons CLI and exposes the
 * values through the base class getters. parse must run before the getters return anything but
 * defaults, because until then the file and id fields stay null and the logs folder stays at its
 * default. A parse error prints usage and ends the process instead of returning.
 */
package org.lordelio.cluster.sessionpool.util;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionPoolArgsImpl extends SessionPoolArgs {
    private static final Logger log = LoggerFactory.getLogger(SessionPoolArgsImpl.class);

    /**
     * Used only as the program name shown in the usage text.
     */
    private static final String PREFIX = System.getProperty("webclient.brandingPrefix", "jetty.webclient");

    private String propFile;
    private String configFile;
    private String sessionPoolId;
    /**
     * Kept unless -l/--logsdir supplies another folder.
     */
    private String logsDir = "logs/";
    private boolean verboseLogging = false;

    public static SessionPoolArgs parse(String[] args) {
        // The cast holds because the base class always creates its singleton as this
        // implementation, so parse mutates the same object every getInstance caller sees.
        SessionPoolArgsImpl cimpl = (SessionPoolArgsImpl) SessionPoolArgs.getInstance();

        CommandLineParser parser = new PosixParser();

        Options options = new Options();
        options.addOption("c", "config", true, "Configuration file name. (<webclient-server.war path>/webclient.config)");
        options.addOption("pf", "propertiesfile", true, "Properties file name. (<webclient-server.war path>/webclient.properties)");
        options.addOption("id", "id", true, "Session pool id. (random uuid if not specified)");
        options.addOption("l", "logsdir", true, "The folder where log files will be created for the session pool. (logs/)");
        options.addOption("v", "verbose", false, "Logger in verbose (debug) mode.");
        options.addOption("t", "temp", true, "The folder where temp folder will be created for the session pool. (./tmp)");
        options.addOption("tc", "tempclean", true, "Delete the content of temp folder. (true)");
        // This option has no long name, so only -d matches it.
        options.addOption("d", true, "Create new temp folder for every instance (false)");

        try {
            // parse the command line arguments
            CommandLine line = parser.parse(options, args);
            // Each value is set only when its option is present, so repeated parsing keeps earlier
            // values for options that are now absent.
            if (line.getOptionValue('c') != null) {
                cimpl.setConfigFile(line.getOptionValue('c'));
            }
            if (line.getOptionValue("pf") != null) {
                cimpl.setPropertiesFile(line.getOptionValue("pf"));
            }
            if (line.getOptionValue("id") != null) {
                cimpl.setSessionPoolId(line.getOptionValue("id"));
            }
            // Runs on every successful parse, so leaving out -v resets verbose logging to false
            // and rewrites the system property.
            cimpl.setVerboseLogging(line.hasOption("v"));
            if (line.getOptionValue("l") != null) {
                cimpl.setLogsDir(line.getOptionValue("l"));
            }
        } catch (ParseException e) {
            log.error(e.getMessage());
            log.debug(e.getMessage(), e);
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(PREFIX, options);
            // Exits with status -1 after logging the message, logging the stack trace at debug
            // level, and printing usage, so the return below is reached only on success.
            System.exit(-1);
        }
        return cimpl;
    }

    @Override
    public String getConfigFile() {
        return configFile;
    }

    @Override
    public String getPropertiesFile() {
        return propFile;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    public void setPropertiesFile(String propFile) {
        this.propFile = propFile;
    }

    @Override
    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    @Override
    public boolean getVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
        // Publishes the flag as the string "true" or "false" so code that reads only system
        // properties sees the same setting.
        System.setProperty("webclient.log.verbose",""+verboseLogging);
    }

    public void setLogsDir(String logsDir) {
        this.logsDir = logsDir;
    }

    @Override
    public String getLogsDir() {
        return logsDir;
    }

    @Override
    public String toString() {
        // Logs directory is not included in this summary, and unset values print as null.
        return "########################Server Configuration ################################\n"
                + " configFile=" + configFile + "\n"
                + " propertiesFile=" + propFile + "\n"
                + " id=" + sessionPoolId + "\n"
                + " version=2024R2\n"
                + " verbose=" + verboseLogging + "\n"
                + "########################Server Configuration End#############################\n";
    }
}
