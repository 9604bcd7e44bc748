package org.lordelio.server.common.service.url;

import java.util.List;

/**
 * The list of server URLs after a reload.
 */
public class WebSocketUrlLoaderEvent {

    private final List<String> urls;

    public WebSocketUrlLoaderEvent(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getUrls() {
        return urls;
    }
}
