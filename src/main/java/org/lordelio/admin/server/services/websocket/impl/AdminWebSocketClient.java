/*
 * Websocket client whose trust store path is resolved through CommonUtil.getValidFile and returned
 * as that file's canonical path.
 */
package org.lordelio.admin.server.services.websocket.impl;

import org.lordelio.tools.websocket.client.AbstractWebSocketClient;
import org.lordelio.util.CommonUtil;

public class AdminWebSocketClient extends AbstractWebSocketClient {

    @Override
    protected String getTrustStorePath(String trustStoreProp) throws Exception {
        return CommonUtil.getValidFile(trustStoreProp).getCanonicalPath();
    }

}
