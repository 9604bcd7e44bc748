package org.lordelio.server.common.service.url;

import java.util.Set;

/**
 * The set of server URLs after a reload.
 */
public class WebSocketUrlLoaderEvent {

    /**
     * The set is not copied; the one given is the one returned.
     */
    private final Set<String> urls;

    public WebSocketUrlLoaderEvent(Set<String> urls) {
        this.urls = urls;
    }

    public Set<String> getUrls() {
        return urls;
    }
}
