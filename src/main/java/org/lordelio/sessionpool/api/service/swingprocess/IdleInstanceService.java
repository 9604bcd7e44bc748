package org.lordelio.sessionpool.api.service.swingprocess;

import org.lordelio.sessionpool.api.service.sessionpool.SessionPool;

/**
 * Keeps idle application processes ready, through the session pool that starts them.
 */
public interface IdleInstanceService {

    /**
     * Until this is called, the periodic idle check does nothing.
     */
    void registerIdleInstanceContextProvider(SessionPool sessionPool);
}
