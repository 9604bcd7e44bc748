/*
 * Holds startup timings and the first-render timestamp, which are set from outside and handed out
 * once each through the getAndClear methods. The class-loading stat getters report the static
 * SwingClassloader counters, but only when a counter has changed since the last read.
 * initSessionLogging sends System.out and System.err into a log4j logger created for this session.
 */
package org.lordelio.services.impl;

import java.io.File;
import java.io.PrintStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.lordelio.classloader.SwingClassloader;
import org.lordelio.ext.services.LoggingService;
import org.lordelio.toolkit.util.Util;
import org.lordelio.util.SessionLogsUtil;

public class LoggingServiceImpl implements LoggingService {
    /**
     * A null in these boxed fields means the value was never set or has already been taken by its
     * getAndClear method.
     */
    private Integer timePopulatingClassPath;
    private Integer jwtInitTime;
    private Integer serverConnectionServiceInitTime;
    private boolean firstRenderLogged;
    private Long firstRenderTimestamp;

    /**
     * The last values returned by the stat getters, used to detect changes; a counter that stays
     * at its starting 0 is never reported.
     */
    private int lastStatModifiedClasses = 0;
    private int lastStatUnmodifiedClasses = 0;
    private int lastStatCreatedClasses = 0;
    private int lastStatSkippedClasses = 0;
    private long lastStatClassLoadingTime = 0;

    /**
     * The logger name combines the normalized path mapping and instance id. For the file name, the
     * pid comes from Util.getPid() and not from the pid parameter.
     */
    public void initSessionLogging(String singleSize, String maxSize, String pathMapping, String instanceId, String pid, String logDir) {
        SessionLogsUtil.SessionLogAppenderParams params = new SessionLogsUtil.SessionLogAppenderParams(singleSize, maxSize, pathMapping, logDir);
        String logFileName = SessionLogsUtil.getSessionLogFileName(logDir, instanceId, pathMapping, Util.getPid());
        String appUrlNormalized = SessionLogsUtil.normalizeForFileName(pathMapping);
        String instanceIdNormalized = SessionLogsUtil.normalizeForFileName(instanceId);
        String loggerName = "Lordelio_" + appUrlNormalized + "_" + instanceIdNormalized;
        final String appenderName = "LordelioSessionLogAppender";
        Logger logger = SessionLogsUtil.createAppSessionLogger(params, logFileName, loggerName, appenderName);
        // Once these two lines run, standard output goes to the logger at INFO and standard error
        // at ERROR. The following message therefore lands in the session log, not on the console.
        System.setOut(new PrintStream(new SessionLogsUtil.LoggerStream(logger, Level.INFO)));
        System.setErr(new PrintStream(new SessionLogsUtil.LoggerStream(logger, Level.ERROR)));
        System.out.println("Logging into: " + new File(logFileName).getAbsolutePath());
    }

    public boolean isFirstRenderLogged() {
        return firstRenderLogged;
    }

    /**
     * The flag is set here and never cleared, so isFirstRenderLogged stays true after the
     * timestamp has been taken.
     */
    public void setFirstRenderTimestamp(long firstRenderTimestamp) {
        this.firstRenderTimestamp = firstRenderTimestamp;
        this.firstRenderLogged = true;
    }

    @Override
    public void setTimePopulatingClassPath(int timePopulatingClassPath) {
        this.timePopulatingClassPath = timePopulatingClassPath;
    }

    @Override
    public void setJwtInitTime(int jwtInitTime) {
        this.jwtInitTime = jwtInitTime;
    }

    @Override
    public void setServerConnectionServiceInitTime(int serverConnectionServiceInitTime) {
        this.serverConnectionServiceInitTime = serverConnectionServiceInitTime;
    }

    /**
     * Returns a stored value once and then null until a new value is set: after
     * setTimePopulatingClassPath(120), the first call returns 120 and the second returns null.
     */
    public Integer getAndClearTimePopulatingClassPath() {
        Integer result = null;
        if (timePopulatingClassPath != null) {
            result = timePopulatingClassPath;
            timePopulatingClassPath = null;
        }
        return result;
    }

    public Integer getAndClearJwtInitTime() {
        Integer result = null;
        if (jwtInitTime != null) {
            result = jwtInitTime;
            jwtInitTime = null;
        }
        return result;
    }

    public Integer getAndClearServerConnectionServiceInitTime() {
        Integer result = null;
        if (serverConnectionServiceInitTime != null) {
            result = serverConnectionServiceInitTime;
            serverConnectionServiceInitTime = null;
        }
        return result;
    }

    public Long getAndClearFirstRenderTimestamp() {
        Long result = null;
        if (firstRenderTimestamp != null) {
            result = firstRenderTimestamp;
            firstRenderTimestamp = null;
        }
        return result;
    }

    /**
     * Reports the static counter only when it differs from the value last returned here. If it
     * goes from 0 to 15, this returns 15 once and then null until the counter changes again. The
     * same pattern applies to the stat getters below.
     */
    public Integer getStatModifiedClasses() {
        if (SwingClassloader.statModifiedClasses != lastStatModifiedClasses) {
            lastStatModifiedClasses = SwingClassloader.statModifiedClasses;
            return lastStatModifiedClasses;
        }
        return null;
    }

    public Integer getStatUnmodifiedClasses() {
        if (SwingClassloader.statUnmodifiedClasses != lastStatUnmodifiedClasses) {
            lastStatUnmodifiedClasses = SwingClassloader.statUnmodifiedClasses;
            return lastStatUnmodifiedClasses;
        }
        return null;
    }

    public Integer getStatCreatedClasses() {
        if (SwingClassloader.statCreatedClasses != lastStatCreatedClasses) {
            lastStatCreatedClasses = SwingClassloader.statCreatedClasses;
            return lastStatCreatedClasses;
        }
        return null;
    }

    public Integer getStatSkippedClasses() {
        if (SwingClassloader.statSkippedClasses != lastStatSkippedClasses) {
            lastStatSkippedClasses = SwingClassloader.statSkippedClasses;
            return lastStatSkippedClasses;
        }
        return null;
    }

    /**
     * Same change-only reporting for the accumulated class loading time, compared as a long.
     */
    public Long getStatClassLoadingTime() {
        if (SwingClassloader.statClassLoadingTime != lastStatClassLoadingTime) {
            lastStatClassLoadingTime = SwingClassloader.statClassLoadingTime;
            return lastStatClassLoadingTime;
        }
        return null;
    }

}
