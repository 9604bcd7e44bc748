/*
 * Collects Swing sessions in insertion-ordered maps keyed by instance id, split into running, idle
 * and closed, with per-instance stats held apart from running sessions. merge folds another
 * collection into this one. Running and closed sessions with the same id are combined field by
 * field, while idle sessions and stats are simply overwritten by the incoming side. The getters
 * return fresh lists, and get re-attaches stats only to running sessions.
 */
package org.lordelio.admin.server.services.websocket.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.lordelio.admin.server.services.rest.resources.model.IdleSession;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;

public class SwingSessions {

	private Map<String, SwingSession> runningSessions = new LinkedHashMap<>();
	private Map<String, IdleSession> idleSessions = new LinkedHashMap<>();
	private Map<String, SwingSession> closedSessions = new LinkedHashMap<>();
	/**
	 * A plain hash map, since it is only read by key; filled by addRunningSession, which moves
	 * stats off the session.
	 */
	private Map<String, Map<String, Object>> instanceStats = new HashMap<>();

	public void merge(SwingSessions session) {
		mergeSessionsMap(runningSessions, session.runningSessions);
		mergeSessionsMap(closedSessions, session.closedSessions);
		// Idle sessions and stats are not combined: on a duplicate key the entry from the argument
		// replaces the existing one.
		idleSessions.putAll(session.idleSessions);
		instanceStats.putAll(session.instanceStats);
	}

	/**
	 * Changes orig in place; sessions that exist only in merge are stored by reference, so both
	 * collections then share those objects.
	 */
	private void mergeSessionsMap(Map<String, SwingSession> orig, Map<String, SwingSession> merge) {
		for (Map.Entry<String, SwingSession> entry : merge.entrySet()) {
			String instanceId = entry.getKey();
			SwingSession session = entry.getValue();
			if (!orig.containsKey(instanceId)) {
				orig.put(instanceId, session);
				continue;
			}
			orig.put(instanceId, mergeSession(orig.get(instanceId), session));
		}

	}

	private SwingSession mergeSession(SwingSession orig, SwingSession merge) {
		// Objects.equals treats two null connection states as equal, so those go to the
		// field-by-field path.
		if (!Objects.equals(orig.getConnected(), merge.getConnected())) {
			// connection states differ: keep the connected one and add the other's dumps and recordings
			SwingSession res = orig;
			SwingSession src = merge;
			// Swaps only when orig is not connected (null or false) and merge is connected; for
			// example orig=false and merge=true keeps merge and adds orig's lists, while orig=null
			// and merge=false keeps orig.
			if ((orig.getConnected() == null || !orig.getConnected()) && (merge.getConnected() != null && merge.getConnected())) {
				res = merge;
				src = orig;
			}
			mergeThreadDumpsRecordings(res, src);
			return res;
		}
		// same connection state: merge field by field
		orig.setStartedAt(mergeMin(orig.getStartedAt(), merge.getStartedAt()));
		// An end time survives only if both sides have one; for example, null and 500 give null,
		// and 300 and 500 give 500.
		orig.setEndedAt(mergeNullOrMax(orig.getEndedAt(), merge.getEndedAt()));
		// Both connection states are equal on this path, so mergeTrue just returns that same value
		// here.
		orig.setConnected(mergeTrue(orig.getConnected(), merge.getConnected()));
		orig.setDisconnectedSince(mergeNullOrMax(orig.getDisconnectedSince(), merge.getDisconnectedSince()));
		orig.setLoggingEnabled(mergeTrue(orig.getLoggingEnabled(), merge.getLoggingEnabled()));
		orig.setStatisticsLoggingEnabled(mergeTrue(orig.getStatisticsLoggingEnabled(), merge.getStatisticsLoggingEnabled()));
		orig.setRecordingStatus(mergeRecordingStatus(orig.getRecordingStatus(), merge.getRecordingStatus()));
		orig.setMirroringStatus(mergeMirroringStatus(orig.getMirroringStatus(), merge.getMirroringStatus()));
		// RUNNING on either side wins; otherwise mergeStatus picks as described in its own rules.
		orig.setStatus(mergeStatus(orig.getStatus(), merge.getStatus()));
		orig.setCanMirror(mergeTrue(orig.getCanMirror(), merge.getCanMirror()));
		orig.setCanRecord(mergeTrue(orig.getCanRecord(), merge.getCanRecord()));
		orig.setDetached(mergeTrue(orig.getDetached(), merge.getDetached()));
		mergeThreadDumpsRecordings(orig, merge);
		return orig;
	}

	private void mergeThreadDumpsRecordings(SwingSession to, SwingSession from) {
		to.setThreadDumps(mergeList(to.getThreadDumps(), from.getThreadDumps()));
		to.setHeapDumps(mergeList(to.getHeapDumps(), from.getHeapDumps()));
		to.setRecordings(mergeList(to.getRecordings(), from.getRecordings()));
		to.setWarningHistory(mergeList(to.getWarningHistory(), from.getWarningHistory()));
		to.setWarnings(mergeList(to.getWarnings(), from.getWarnings()));
		// The recording file is replaced only when the target has none.
		to.setRecordingFile(mergeNotNull(to.getRecordingFile(), from.getRecordingFile()));
	}

	private SwingSession.StatusEnum mergeStatus(SwingSession.StatusEnum status1, SwingSession.StatusEnum status2) {
		// When the statuses differ and neither is RUNNING, an EXITING status gives way to the
		// other one; for example, EXITING and X give X. Equal statuses, or differing statuses
		// without RUNNING or EXITING, return status2.
		if (status1 != status2) {
			if (status1 == SwingSession.StatusEnum.RUNNING || status2 == SwingSession.StatusEnum.RUNNING) {
				return SwingSession.StatusEnum.RUNNING;
			}
			if (status1 == SwingSession.StatusEnum.EXITING || status2 == SwingSession.StatusEnum.EXITING) {
				return status1 == SwingSession.StatusEnum.EXITING ? status2 : status1;
			}
		}
		return status2;
	}

	private SwingSession.MirroringStatusEnum mergeMirroringStatus(SwingSession.MirroringStatusEnum status1, SwingSession.MirroringStatusEnum status2) {
		// Takes the incoming side's value as is, including null.
		return status2;
	}

	private SwingSession.RecordingStatusEnum mergeRecordingStatus(SwingSession.RecordingStatusEnum status1, SwingSession.RecordingStatusEnum status2) {
		return status2;
	}

	/**
	 * Appends each item of list2 that list1 lacks, checked with equals, to list1 in place and
	 * keeps its order. If either list is null the other is returned as is, which can hand list2
	 * itself to the target session.
	 */
	private <T> List<T> mergeList(List<T> list1, List<T> list2) {
		if (list1 == null) {
			return list2;
		}
		if (list2 == null) {
			return list1;
		}
		list2.forEach(item -> {
			if (!list1.contains(item)) {
				list1.add(item);
			}
		});
		return list1;
	}

	/**
	 * If either map is null, returns the other; otherwise copies list2's entries into list1, with
	 * list2 winning on duplicate keys.
	 */
	private <K, V> Map<K, V> mergeMap(Map<K, V> list1, Map<K, V> list2) {
		if (list1 == null) {
			return list2;
		}
		if (list2 == null) {
			return list1;
		}
		list1.putAll(list2);
		return list1;
	}

	/**
	 * Returns the first non-null value, preferring val1 when both are set.
	 */
	private <T> T mergeNotNull(T val1, T val2) {
		if (val1 == null) {
			return val2;
		}
		if (val2 == null) {
			return val1;
		}
		return val1;
	}

	private Long mergeMin(Long val1, Long val2) {
		if (val1 == null) {
			return val2;
		}
		if (val2 == null) {
			return val1;
		}
		return Math.min(val1.longValue(), val2.longValue());
	}

	/**
	 * Unlike mergeMin, a null on either side wins, so the result is null.
	 */
	private Long mergeNullOrMax(Long val1, Long val2) {
		if (val1 == null || val2 == null) {
			return null;
		}
		return Math.max(val1.longValue(), val2.longValue());
	}

	/**
	 * A null gives the other value; otherwise the result is true if either side is true.
	 */
	private Boolean mergeTrue(Boolean val1, Boolean val2) {
		if (val1 == null) {
			return val2;
		}
		if (val2 == null) {
			return val1;
		}
		return val1 || val2;
	}

	public List<SwingSession> getClosedSessions() {
		// Copies the values so callers cannot change the internal map; the order matches insertion
		// order.
		return new ArrayList<>(closedSessions.values());
	}

	public List<IdleSession> getIdleSessions() {
		return new ArrayList<>(idleSessions.values());
	}

	public List<SwingSession> getRunningSessions() {
		return new ArrayList<>(runningSessions.values());
	}

	/**
	 * Searches the running sessions first, then the closed ones; idle sessions are never returned
	 * here. Each call overwrites the running session's stats with the stored entry, which may be
	 * null.
	 */
	public SwingSession get(String instanceId) {
		SwingSession session = runningSessions.get(instanceId);
		if (session == null) {
			session = closedSessions.get(instanceId);
		} else {
			session.setStats(instanceStats.get(instanceId));
		}
		return session;
	}

	public void addRunningSession(SwingSession session) {
		// Moves the stats into instanceStats and clears them on the session. A session without
		// stats leaves any stats already stored for its id untouched.
		if (session.getStats() != null) {
			instanceStats.put(session.getId(), session.getStats());
			session.setStats(null);
		}
		// A session with an id already present replaces the earlier one but keeps the first key's
		// place in the order.
		runningSessions.put(session.getId(), session);
	}

	public void addIdleSession(IdleSession idle) {
		idleSessions.put(idle.getId(), idle);
	}

	public void addClosedSession(SwingSession session) {
		closedSessions.put(session.getId(), session);
	}

}
