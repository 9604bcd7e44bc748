package org.lordelio.ext.services;

/**
 * The session log of the application process and its start-up timings.
 */
public interface LoggingService {

    /**
     * Sends all later standard output and error of the process to the instance's session log file
     * in logDir, which rolls at singleSize and keeps at most maxSize of files.
     */
    void initSessionLogging(String singleSize, String maxSize, String pathMapping, String instanceId, String pid, String logDir);

    /**
     * Each setter records the duration of one start-up phase. This interface fixes no unit.
     */
    void setTimePopulatingClassPath(int timePopulatingClassPath);

    void setJwtInitTime(int jwtInitTime);

    void setServerConnectionServiceInitTime(int serverConnectionServiceInitTime);
}
