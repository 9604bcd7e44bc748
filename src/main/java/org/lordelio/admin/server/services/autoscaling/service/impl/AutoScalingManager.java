package org.lordelio.admin.server.services.autoscaling.service.impl;

import org.lordelio.admin.server.services.rest.resources.AuditData;
import org.lordelio.admin.server.services.websocket.AdminWebSocketService;
import org.lordelio.exception.WsException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What a scaling module may do to the session pools: drain one automatically, or resume one it
 * drained. The requests go to the servers in the name of the auto-scaling service.
 */
public class AutoScalingManager {
    private static final Logger log = LoggerFactory.getLogger(AutoScalingManager.class);
    private static final AuditData AUDIT = new AuditData(null, "auto-scaling");

    private final AdminWebSocketService webSocketService;

    public AutoScalingManager(AdminWebSocketService webSocketService) {
        this.webSocketService = webSocketService;
    }

    /**
     * Only WsException is caught and logged. The caller is not told, so it carries on as if the
     * request went through; other exceptions propagate.
     */
    public void autoDrainSessionPool(String sessionPoolId) {
        try {
            webSocketService.requestSessionPoolDrainAutoMode(sessionPoolId, AUDIT);
        } catch (WsException e) {
            log.error("Failed to drain session pool [" + sessionPoolId + "]!", e);
        }
    }

    /**
     * Same failure handling as autoDrainSessionPool.
     */
    public void resumeSessionPool(String sessionPoolId) {
        try {
            webSocketService.requestSessionPoolResume(sessionPoolId, AUDIT);
        } catch (WsException e) {
            log.error("Failed to resume session pool [" + sessionPoolId + "]!", e);
        }
    }
}
