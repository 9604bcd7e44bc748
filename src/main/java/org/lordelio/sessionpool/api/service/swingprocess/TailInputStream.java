/*
 * Reading starts at a byte offset. When no bytes are available, the stream polls every 50 ms and
 * checks the writer's liveness each time. Interrupting the reading thread ends the stream and
 * keeps the interrupt flag set.
 */
package org.lordelio.sessionpool.api.service.swingprocess;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

/**
 * Reads a file that another process keeps writing: a read waits for more bytes while the writer
 * is alive, and ends the stream once it is not.
 */
public class TailInputStream extends InputStream {

    private final RandomAccessFile file;
    private final BooleanSupplier writerAlive;

    public TailInputStream(File file, long start, BooleanSupplier writerAlive) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        // An offset past the current end is allowed; reads then wait until the file grows beyond
        // it.
        this.file.seek(start);
        this.writerAlive = writerAlive;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masking maps the byte to 0 to 255, so a 0xFF byte is not mistaken for end of stream.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        while (true) {
            int read = file.read(buffer, offset, length);
            if (read > 0) {
                return read;
            }
            // Liveness is checked only after an empty read, so bytes already in the file are
            // drained before the stream ends.
            if (!writerAlive.getAsBoolean()) {
                return -1;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and reports end of stream.
                Thread.currentThread().interrupt();
                return -1;
            }
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
