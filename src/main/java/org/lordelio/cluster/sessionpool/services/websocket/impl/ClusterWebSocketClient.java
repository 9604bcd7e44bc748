/*
 * Websocket client that resolves a trust store property to the canonical path of the file that
 * CommonUtil.getValidFile returns.
 */
package org.lordelio.cluster.sessionpool.services.websocket.impl;

import org.lordelio.tools.websocket.client.AbstractWebSocketClient;
import org.lordelio.util.CommonUtil;

public class ClusterWebSocketClient extends AbstractWebSocketClient {
	
	 protected String getTrustStorePath(String trustStoreProp) throws Exception {
	 	 return CommonUtil.getValidFile(trustStoreProp).getCanonicalPath();
	 }
}
