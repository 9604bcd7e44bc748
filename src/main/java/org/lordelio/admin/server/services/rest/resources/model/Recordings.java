/*
 * Wraps a list of RecordingInfo with a free-form meta map of String to Object; neither is checked
 * here, so the map may hold any values the caller puts in.
 */
package org.lordelio.admin.server.services.rest.resources.model;

import java.util.List;
import java.util.Map;

/**
 * A page of recordings.
 */
public class Recordings {

    private List<RecordingInfo> recordings;
    private Map<String, Object> meta;

    public List<RecordingInfo> getRecordings() {
        return recordings;
    }

    public void setRecordings(List<RecordingInfo> recordings) {
        this.recordings = recordings;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }
}
