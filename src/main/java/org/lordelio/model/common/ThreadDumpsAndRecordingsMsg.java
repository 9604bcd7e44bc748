/*
 * Bundles three independent lists, thread dumps, recordings and heap dumps, with a correlation id.
 * Each list is stored by reference and may be null on its own.
 */
package org.lordelio.model.common;

import java.util.List;

import org.lordelio.model.MsgIn;
import org.lordelio.model.MsgOut;

/**
 * Message used on more than one wire.
 */
public class ThreadDumpsAndRecordingsMsg implements MsgIn, MsgOut {
    private static final long serialVersionUID = 1L;

    /**
     * All three lists start null, and nothing here replaces null with an empty list. Readers
     * should check each list before iterating it.
     */
    private List<ThreadDumpMsg> threadDumps;
    private List<RecordingInfoMsg> recordings;
    private List<HeapDumpMsg> heapDumps;
    private String correlationId;

    public ThreadDumpsAndRecordingsMsg() {
    }

    public List<ThreadDumpMsg> getThreadDumps() {
        return threadDumps;
    }

    public void setThreadDumps(List<ThreadDumpMsg> threadDumps) {
        this.threadDumps = threadDumps;
    }

    public List<RecordingInfoMsg> getRecordings() {
        return recordings;
    }

    public void setRecordings(List<RecordingInfoMsg> recordings) {
        this.recordings = recordings;
    }

    public List<HeapDumpMsg> getHeapDumps() {
        return heapDumps;
    }

    public void setHeapDumps(List<HeapDumpMsg> heapDumps) {
        this.heapDumps = heapDumps;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
