package org.lordelio.server.core.services.sessionpool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.LongAdder;

import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.cluster.out.UpdateStoppedAppsMsgOut;

/**
 * The session pools registered with the server, one for each id, the sums of their websocket
 * statistics, and the applications stopped on the server. Listeners are told when a pool comes or
 * goes or reports its instances.
 */
public class SessionPoolManager {

    private final List<Runnable> instanceListeners = new CopyOnWriteArrayList<>();

    private final Map<String, SessionPoolAccessor> sessionPools = new ConcurrentHashMap<>();
    private final Map<String, LongAdder> websocketStats = new ConcurrentHashMap<>();
    private final Set<String> stoppedApps = ConcurrentHashMap.newKeySet();

    /**
     * @throws IllegalArgumentException when a pool with the same id is registered already
     */
    public void registerSessionPool(SessionPoolAccessor sessionPool) {
        // putIfAbsent makes the check and the insert one atomic step, so of two pools with the
        // same id only one registers.
        if (sessionPools.putIfAbsent(sessionPool.getId(), sessionPool) != null) {
            throw new IllegalArgumentException("Session pool with id [" + sessionPool.getId() + "] already registered!");
        }
        // Listeners run after the pool is added, so getSessionPools already shows it to them.
        instancesChanged();
    }

    public void unregisterSessionPool(SessionPoolAccessor sessionPool) {
        // Removes only this very accessor: a pool registered again under the same id stays, and
        // listeners are told only when something was removed.
        if (sessionPools.remove(sessionPool.getId(), sessionPool)) {
            instancesChanged();
        }
    }

    public void addInstanceListener(Runnable listener) {
        instanceListeners.add(listener);
    }

    public void removeInstanceListener(Runnable listener) {
        instanceListeners.remove(listener);
    }

    public void instancesChanged() {
        // Listeners run on the caller's thread, in order; one that throws stops the rest and the
        // exception reaches the caller. The copy-on-write list lets a listener be added or removed
        // while this loop runs.
        for (Runnable listener : instanceListeners) {
            listener.run();
        }
    }

    public SessionPoolAccessor getSessionPool(String id) {
        return sessionPools.get(id);
    }

    public List<SessionPoolAccessor> getSessionPools() {
        // A snapshot copy; later registrations and removals do not change it.
        return new ArrayList<>(sessionPools.values());
    }

    public void logWebsocketStatValue(String id, String key, int value) {
        // Keyed as id/key, so id "a" and key "b" count under "a/b"; values add up, e.g. 10 then 5
        // gives 15.
        websocketStats.computeIfAbsent(id + "/" + key, k -> new LongAdder()).add(value);
    }

    /**
     * The applications stopped on this server; the admin console starts and stops them.
     */
    public Set<String> getStoppedApps() {
        // The live concurrent set, not a copy: callers change the server's stopped applications
        // through it.
        return stoppedApps;
    }

    /**
     * Tells the pool which applications are stopped, so that it starts no instances of them.
     */
    public void sendStoppedApps(SessionPoolAccessorImpl pool) {
        UpdateStoppedAppsMsgOut update = new UpdateStoppedAppsMsgOut();
        // A copy taken now; changes made after this reach the pool only with a later update.
        update.setPaths(new ArrayList<>(stoppedApps));
        SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
        frame.setUpdateStoppedApps(update);
        pool.getConnector().send(frame);
    }
}
