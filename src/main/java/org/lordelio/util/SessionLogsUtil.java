package org.lordelio.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessageFactory;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;
import org.lordelio.model.common.LogResponseMsg;

/**
 * Session log files of an application instance: their names, and the logger that writes them,
 * rolling over to a new file when one reaches its size; and the reading of log files for the admin
 * console.
 */
public final class SessionLogsUtil {

    private static final String SESSION_LOG_SUFFIX = ".session.log";
    /**
     * A read never returns more than this, even when a larger max is asked for.
     */
    private static final int MAX_LOG_CHUNK = 64 * 1024;

    private SessionLogsUtil() {
    }

    /**
     * Sizes are written as a number with an optional unit: "500", "200KB", "10MB", "1GB".
     */
    public static class SessionLogAppenderParams {
        private final String singleSize;
        private final String maxSize;
        private final String pathMapping;
        private final String logDir;

        public SessionLogAppenderParams(String singleSize, String maxSize, String pathMapping, String logDir) {
            this.singleSize = singleSize;
            this.maxSize = maxSize;
            this.pathMapping = pathMapping;
            this.logDir = logDir;
        }

        public String getSingleSize() {
            return singleSize;
        }

        public String getMaxSize() {
            return maxSize;
        }

        public String getPathMapping() {
            return pathMapping;
        }

        public String getLogDir() {
            return logDir;
        }
    }

    /**
     * The file this program logs to: slf4j-simple's org.slf4j.simpleLogger.logFile; null where the
     * program logs to a stream (System.err, the default, or System.out).
     */
    public static File getLogFile() {
        // "System.err" is also slf4j-simple's default when the property is unset.
        String logFile = System.getProperty("org.slf4j.simpleLogger.logFile", "System.err");
        return "System.err".equals(logFile) || "System.out".equals(logFile) ? null : new File(logFile);
    }

    /**
     * A part of a log file: from the offset forwards, or backwards from it (from the end when no
     * offset is given), at most max bytes (64 KiB); null where there is no such file.
     */
    public static LogResponseMsg readLog(File logFile, Boolean backwards, Long offset, Long max) throws IOException {
        // A folder, like a missing file, gives null.
        if (logFile == null || !logFile.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(logFile, "r")) {
            long length = file.length();
            // A max above 64 KiB is cut to 64 KiB. A null max means 64 KiB.
            long chunk = Math.min(max == null ? MAX_LOG_CHUNK : max, MAX_LOG_CHUNK);
            boolean back = Boolean.TRUE.equals(backwards);
            long end = back ? (offset == null ? length : Math.min(offset, length)) : length;
            // Example, length 100000. Backwards with no offset gives 34464..100000. Forwards from
            // 90000 gives 90000..100000. An offset past the end gives empty text.
            long start = back ? Math.max(0, end - chunk) : Math.min(offset == null ? 0 : offset, length);
            end = back ? end : Math.min(length, start + chunk);
            // The span is at most 64 KiB, so the int cast cannot overflow.
            byte[] bytes = new byte[(int) (end - start)];
            file.seek(start);
            file.readFully(bytes);
            LogResponseMsg response = new LogResponseMsg();
            // The next read can go on from startOffset backwards or from endOffset forwards.
            response.setStartOffset(start);
            response.setEndOffset(end);
            // A chunk edge can split a multi-byte UTF-8 character. Those bytes decode as
            // replacement characters.
            response.setLog(new String(bytes, StandardCharsets.UTF_8));
            return response;
        }
    }

    /**
     * The file of one instance's session log: logDir/&lt;app&gt;_&lt;instance&gt;_&lt;pid&gt;.session.log.
     */
    public static String getSessionLogFileName(String logDir, String instanceId, String pathMapping, String pid) {
        // Example: "/app", "inst 1", "1234" gives "app_inst_1_1234.session.log". The pid is used
        // as given.
        String name = normalizeForFileName(pathMapping) + "_" + normalizeForFileName(instanceId) + "_" + pid + SESSION_LOG_SUFFIX;
        return new File(logDir, name).getPath();
    }

    /**
     * Every character other than a letter, a digit, '-' and '.' becomes '_'; a leading slash of
     * a path is dropped first.
     */
    public static String normalizeForFileName(String s) {
        if (s == null) {
            // Null becomes the text "null", so the file name is still built.
            return "null";
        }
        // Only one leading slash is removed: "//a" gives "_a".
        String value = s.startsWith("/") ? s.substring(1) : s;
        return value.replaceAll("[^A-Za-z0-9.\\-]", "_");
    }

    /**
     * A logger writing every level to the file, which rolls to name.1, name.2, ... when it reaches
     * the single size; the oldest files go when all of them together would pass the max size.
     */
    public static Logger createAppSessionLogger(SessionLogAppenderParams params, String logFileName, String loggerName, String appenderName) {
        File file = new File(logFileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The default single size is 10 MiB, and the default max is ten single sizes.
        long single = parseSize(params.getSingleSize(), 10L * 1024 * 1024);
        long max = parseSize(params.getMaxSize(), 10 * single);
        // Example: single 10 MB and max 100 MB give 9 backups, 10 files in all. A max below two
        // single sizes gives 0 backups, so the file is deleted on each roll. The stream flushes
        // after every write.
        PrintStream out = new PrintStream(new RollingFileOutputStream(file, single, (int) Math.max(0, max / single - 1)), true, StandardCharsets.UTF_8);
        // Logs every level with a date-time prefix, no logger name and no context map.
        return new SimpleLogger(loggerName, Level.ALL, false, false, true, false, "yyyy-MM-dd HH:mm:ss.SSS", ParameterizedMessageFactory.INSTANCE,
                PropertiesUtil.getProperties(), out);
    }

    /**
     * Examples: "500" gives 500; "200KB" gives 204800; "1.5k" gives 1536. Text that is not a
     * number throws NumberFormatException.
     */
    static long parseSize(String size, long defaultSize) {
        if (StringUtils.isBlank(size)) {
            return defaultSize;
        }
        String s = size.trim().toUpperCase(Locale.ROOT);
        long unit = 1;
        // The "B" is removed first, so "10MB" and "10M" read alike.
        if (s.endsWith("B")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.endsWith("K")) {
            unit = 1024;
        } else if (s.endsWith("M")) {
            unit = 1024 * 1024;
        } else if (s.endsWith("G")) {
            // 1024 to the third power still fits in an int.
            unit = 1024 * 1024 * 1024;
        }
        if (unit > 1) {
            s = s.substring(0, s.length() - 1);
        }
        // At least 1, so "0" never reaches the division by single in createAppSessionLogger.
        return Math.max(1, (long) (Double.parseDouble(s.trim()) * unit));
    }

    /**
     * Writes each line of text given to it to the logger, at the level given.
     */
    public static class LoggerStream extends OutputStream {
        private final Logger logger;
        private final Level level;
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        public LoggerStream(Logger logger, Level level) {
            this.logger = logger;
            this.level = level;
        }

        @Override
        public synchronized void write(int b) {
            // "\r" is dropped so CRLF and LF give the same line. An empty line is logged as an
            // empty message.
            if (b == '\n') {
                flushLine();
            } else if (b != '\r') {
                // Bytes are decoded only at the end of a line, so multi-byte UTF-8 characters stay
                // whole.
                line.write(b);
            }
        }

        @Override
        public synchronized void flush() {
            // Only a non-empty partial line is logged on flush.
            if (line.size() > 0) {
                flushLine();
            }
        }

        private void flushLine() {
            logger.log(level, line.toString(StandardCharsets.UTF_8));
            line.reset();
        }
    }

    private static class RollingFileOutputStream extends OutputStream {
        private final File file;
        private final long singleSize;
        private final int backups;
        private OutputStream out;
        /**
         * Bytes in the current file. It starts from the existing length, because the file is
         * opened for appending.
         */
        private long written;

        RollingFileOutputStream(File file, long singleSize, int backups) {
            this.file = file;
            this.singleSize = singleSize;
            this.backups = backups;
        }

        @Override
        public synchronized void write(int b) throws IOException {
            write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws IOException {
            // The file is opened on the first write, not when the stream is built.
            if (out == null) {
                written = file.length();
                out = new FileOutputStream(file, true);
            }
            // Rolling before the write keeps one write in one file. With written > 0, a write
            // larger than the single size goes into an empty file instead of rolling again.
            if (written > 0 && written + len > singleSize) {
                roll();
            }
            out.write(b, off, len);
            written += len;
        }

        private void roll() throws IOException {
            out.close();
            // Example with 2 backups: name.2 is deleted, name.1 becomes name.2, and name becomes
            // name.1. Renaming from the highest number down means no file is overwritten.
            new File(file.getPath() + "." + backups).delete();
            for (int i = backups - 1; i >= 1; i--) {
                new File(file.getPath() + "." + i).renameTo(new File(file.getPath() + "." + (i + 1)));
            }
            if (backups > 0) {
                file.renameTo(new File(file.getPath() + ".1"));
            } else {
                file.delete();
            }
            // The new file starts empty, so written restarts at 0.
            out = new FileOutputStream(file, true);
            written = 0;
        }

        @Override
        public synchronized void flush() throws IOException {
            if (out != null) {
                out.flush();
            }
        }

        @Override
        public synchronized void close() throws IOException {
            if (out != null) {
                out.close();
            }
        }
    }
}
