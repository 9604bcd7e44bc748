/*
 * Combines the reports that several servers send about one session pool into a single
 * SessionPoolInfo, and turns disagreements into warning strings. Each merge call records one
 * server's values in a set of ValueConsensus trackers: one per setting, one for connectedServers,
 * and one per app path. A later report from the same server replaces that server's earlier values.
 * toSessionPoolInfo evaluates every tracker against the servers that have reported, picks the most
 * common value, and writes a warning for each server that differs. It also checks that the agreed
 * connectedServers list covers the expected cluster nodes. It only reads the trackers, so it can
 * be called again after more merges.
 */
package org.lordelio.admin.server.services.websocket.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.lordelio.admin.server.services.rest.resources.model.SessionPoolInfo;
import org.lordelio.model.adminconsole.out.SessionPoolAppMsgOut;
import org.lordelio.model.adminconsole.out.SessionPoolInfoMsgOut;
import org.lordelio.util.StringUtils;

public final class SessionPoolAccumulator {

    private final String id;
    /**
     * Every serverId given to merge, in first-seen order. It is the set of servers that each
     * tracker is evaluated against, and the fallback coverage set.
     */
    private final LinkedHashSet<String> reportingServers = new LinkedHashSet<>();

    /**
     * The empty-list default means a reporting server without a stored list counts as connected to
     * nothing.
     */
    private final ValueConsensus<List<String>> connectedServers = new ValueConsensus<>(Collections.emptyList());
    /**
     * When empty, coverage is checked against reportingServers instead.
     */
    private Set<String> expectedClusterServers = Collections.emptySet();

    /**
     * These trackers have no default, so a server that never supplied a value is left out of the
     * count and is never reported as deviating.
     */
    private final ValueConsensus<Integer> priority = new ValueConsensus<>();
    private final ValueConsensus<Integer> maxInstances = new ValueConsensus<>();
    private final ValueConsensus<Integer> maxIdleInstances = new ValueConsensus<>();
    private final ValueConsensus<Boolean> staticSp = new ValueConsensus<>();
    private final ValueConsensus<Boolean> verboseLogging = new ValueConsensus<>();
    private final ValueConsensus<Boolean> drainMode = new ValueConsensus<>();
    private final ValueConsensus<Boolean> drainAutoMode = new ValueConsensus<>();
    private final ValueConsensus<Boolean> stopped = new ValueConsensus<>();
    private final ValueConsensus<Integer> idle = new ValueConsensus<>();

    /**
     * Each app path has its own tracker, defaulting to 0. A reporting server that did not list a
     * path counts as having 0 instances of it. Example: A lists "/x" with 2 and B omits it.
     * Evaluation gives {2:[A], 0:[B]}; the tie keeps the earlier entry, so the consensus is 2 and
     * B deviates with 0.
     */
    private final Map<String, ValueConsensus<Integer>> appInstanceConsensus = new LinkedHashMap<>();

    public SessionPoolAccumulator(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

	/**
	 * The set is copied, so later changes to the caller's set have no effect. Null or empty
	 * selects the reportingServers fallback.
	 */
	public void setExpectedClusterServers(Set<String> expectedClusterServers) {
		if (expectedClusterServers == null || expectedClusterServers.isEmpty()) {
			this.expectedClusterServers = Collections.emptySet();
		} else {
			this.expectedClusterServers = new LinkedHashSet<>(expectedClusterServers);
		}
	}

    /**
     * Null field values are accepted and counted as a distinct value. Merging the same serverId
     * again moves that server to its new values.
     */
    public void merge(SessionPoolInfoMsgOut spInfo, String serverId) {
        reportingServers.add(serverId);

        priority.merge(serverId, spInfo.getPriority());
        maxInstances.merge(serverId, spInfo.getMaxInstances());
        maxIdleInstances.merge(serverId, spInfo.getMaxIdleInstances());
        staticSp.merge(serverId, spInfo.isStaticSP());
        verboseLogging.merge(serverId, spInfo.isVerboseLogging());
        drainMode.merge(serverId, spInfo.isDrainMode());
        drainAutoMode.merge(serverId, spInfo.isDrainAutoMode());
        stopped.merge(serverId, spInfo.isStopped());
        idle.merge(serverId, spInfo.getIdle());

        // The list is copied, so later changes to the message's list do not alter the stored
        // value. Lists compare by List.equals, so ["a","b"] and ["b","a"] count as different
        // values.
        List<String> connected = spInfo.getConnectedServers();
        if (connected == null) {
            connectedServers.merge(serverId, Collections.emptyList());
        } else {
            connectedServers.merge(serverId, new ArrayList<>(connected));
        }

        List<SessionPoolAppMsgOut> apps = spInfo.getAppInstances();
        if (apps != null) {
            for (SessionPoolAppMsgOut app : apps) {
                // Null entries and blank paths are skipped. If one report lists a path twice, the
                // later count replaces the earlier one for that server.
                if (app == null || StringUtils.isBlank(app.getPath())) {
                    continue;
                }
                String path = app.getPath();
                ValueConsensus<Integer> consensus = appInstanceConsensus.computeIfAbsent(path, key -> new ValueConsensus<>(0));
                consensus.merge(serverId, app.getInstanceCount());
            }
        }
    }

    /**
     * With no reports, only the id, an empty connected list and an empty app map are set. Every
     * other field keeps SessionPoolInfo's default, and no warnings are added.
     */
    public SessionPoolInfo toSessionPoolInfo() {
        SessionPoolInfo info = new SessionPoolInfo();
        info.setId(id);

        if (reportingServers.isEmpty()) {
            info.setConnectedServers(new ArrayList<>());
            info.setApps(new LinkedHashMap<>());
            return info;
        }

        // Warnings are added in this order: scalar deviations, connectedServers deviations,
        // coverage problems, then app deviations.
        List<String> warnings = new ArrayList<>();
        applyScalarConsensus(priority, info::setPriority, "priority", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(maxInstances, info::setMaxInstances, "maxInstances", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(maxIdleInstances, info::setMaxIdleInstances, "maxIdleInstances", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(staticSp, info::setStaticSP, "staticSP", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(verboseLogging, info::setVerboseLogging, "verboseLogging", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(drainMode, info::setDrainMode, "drainMode", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(drainAutoMode, info::setDrainAutoMode, "drainAutoMode", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(stopped, info::setStopped, "stopped", SessionPoolAccumulator::stringValue, warnings);
        applyScalarConsensus(idle, info::setIdle, "idle", SessionPoolAccumulator::stringValue, warnings);

        // A fresh ArrayList is handed to info, so the result never shares a list with the tracker.
        ConsensusResult<List<String>> connectedResult = applyScalarConsensus(connectedServers,
                list -> info.setConnectedServers(list == null ? null : new ArrayList<>(list)),
                "connectedServers",
                SessionPoolAccumulator::formatConnectedServers,
                warnings);

        // The coverage check runs on the connectedServers result already computed, not on a second
        // evaluation.
        validateClusterCoverage(connectedResult, warnings);

        info.setApps(buildAppConsensus(warnings));

        // Warnings are set only when at least one exists; otherwise info keeps its default.
        if (!warnings.isEmpty()) {
            info.setWarnings(warnings);
        }

        return info;
    }

    /**
     * Paths come out in first-seen order. When the agreed count is null (most servers sent a null
     * count), the path is omitted from the map, but its deviation warnings are still added.
     */
    private Map<String, Integer> buildAppConsensus(List<String> warnings) {
        LinkedHashMap<String, Integer> apps = new LinkedHashMap<>();
        for (Map.Entry<String, ValueConsensus<Integer>> entry : appInstanceConsensus.entrySet()) {
            String path = entry.getKey();
            ConsensusResult<Integer> result = entry.getValue().evaluate(reportingServers);
            if (!result.hasValues()) {
                continue;
            }
            Integer consensus = result.getConsensus();
            if (consensus != null) {
                apps.put(path, consensus);
            }
            appendWarnings(String.format("App [%s] instances", path), result, SessionPoolAccumulator::stringValue, warnings);
        }
        return apps;
    }

    /**
     * The setter runs only when some server has a value; otherwise the info field is left
     * untouched. The result is returned so the caller can reuse it, as the coverage check does.
     */
    private <T> ConsensusResult<T> applyScalarConsensus(ValueConsensus<T> consensus,
                                                        Consumer<T> setter,
                                                        String label,
                                                        Function<T, String> formatter,
                                                        List<String> warnings) {
        ConsensusResult<T> result = consensus.evaluate(reportingServers);
        if (!result.hasValues()) {
            return result;
        }
        setter.accept(result.getConsensus());
        appendWarnings(label, result, formatter, warnings);
        return result;
    }

    /**
     * Adds one warning per deviating server, formatted as "label: server reported X, while others
     * report Y", with both values rendered by the formatter.
     */
    private static <T> void appendWarnings(String label,
                                           ConsensusResult<T> result,
                                           Function<T, String> formatter,
                                           List<String> warnings) {
        if (!result.hasDeviations()) {
            return;
        }
        String consensusText = formatter.apply(result.getConsensus());
        for (Map.Entry<String, T> deviation : result.getDeviations().entrySet()) {
            warnings.add(String.format("%s: %s reported %s, while others report %s",
                    label,
                    deviation.getKey(),
                    formatter.apply(deviation.getValue()),
                    consensusText));
        }
    }

    /**
     * String.valueOf renders null as "null", so null values can appear in warnings.
     */
    private static String stringValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * Example: ["a","b"] becomes "[a, b]" and an empty list becomes "[]".
     */
    private static String formatConnectedServers(List<String> servers) {
        if (servers == null) {
            return "null";
        }
        return "[" + String.join(", ", servers) + "]";
    }

    /**
     * The required set is the expected cluster servers if any were set, otherwise every reporting
     * server. If the consensus list lacks required servers, one general warning names them. Each
     * deviating server whose own list lacks any required server gets a deviation-style warning.
     * Example: required {A,B,C} and consensus [A,B] gives "connectedServers: Session pool is not
     * connected to cluster nodes [C]".
     */
    private void validateClusterCoverage(ConsensusResult<List<String>> connectedResult,
                                         List<String> warnings) {
        if (connectedResult == null || !connectedResult.hasValues()) {
            return;
        }
        Set<String> requiredSet = expectedClusterServers.isEmpty() ? reportingServers : expectedClusterServers;
        if (requiredSet.isEmpty()) {
            return;
        }

        LinkedHashSet<String> requiredServers = new LinkedHashSet<>(requiredSet);
        addCoverageWarning("connectedServers",
                connectedResult.getConsensus(),
                missingServers(connectedResult.getConsensus(), requiredServers),
                null,
                connectedResult.getConsensus(),
                warnings);
        for (Map.Entry<String, List<String>> deviation : connectedResult.getDeviations().entrySet()) {
            addCoverageWarning("connectedServers",
                    deviation.getValue(),
                    missingServers(deviation.getValue(), requiredServers),
                    deviation.getKey(),
                    connectedResult.getConsensus(),
                    warnings);
        }
    }

    /**
     * Returns the required servers minus the reported ones, in required order. A null report
     * leaves all of them missing.
     */
    private static LinkedHashSet<String> missingServers(List<String> reported, LinkedHashSet<String> required) {
        LinkedHashSet<String> missing = new LinkedHashSet<>(required);
        if (reported != null) {
            missing.removeAll(reported);
        }
        return missing;
    }

    /**
     * A null server marks the consensus case; otherwise the warning names the deviating server and
     * both lists. Nothing is added when no server is missing.
     */
    private static void addCoverageWarning(String label,
                                           List<String> reported,
                                           LinkedHashSet<String> missing,
                                           String server,
                                           List<String> consensus,
                                           List<String> warnings) {
        if (missing == null || missing.isEmpty()) {
            return;
        }
        if (server == null) {
            warnings.add(String.format("%s: Session pool is not connected to cluster nodes %s", label, missing));
        } else {
            warnings.add(String.format("%s: %s reported %s, while others report %s",
                    label,
                    server,
                    formatConnectedServers(reported),
                    formatConnectedServers(consensus)));
        }
    }

    // Tracks the value reported by each server and picks the most common one.
    private static final class ValueConsensus<T> {
        /**
         * valueToServers maps each value to the servers currently reporting it, and
         * serverAssignments maps each server to its value. merge keeps the two in step, so each
         * server sits in exactly one set.
         */
        private final Map<ValueKey<T>, LinkedHashSet<String>> valueToServers = new LinkedHashMap<>();
        private final Map<String, ValueKey<T>> serverAssignments = new LinkedHashMap<>();

        /**
         * When true, evaluate gives missingValue to servers that never supplied a value. When
         * false, those servers are ignored.
         */
        private final boolean assignDefaultForMissing;
        private final T missingValue;

        private ValueConsensus() {
            this(null, false);
        }

        private ValueConsensus(T missingValue) {
            this(missingValue, true);
        }

        private ValueConsensus(T missingValue, boolean assignDefaultForMissing) {
            this.assignDefaultForMissing = assignDefaultForMissing;
            this.missingValue = missingValue;
        }

        /**
         * The server is taken out of its previous value's set, and a set left empty is dropped so
         * a stale value cannot win. Re-merging a server that was its value's only holder removes
         * and re-inserts that key at the end of the map. This changes which value wins a tie.
         */
        void merge(String serverId, T value) {
            ValueKey<T> newKey = new ValueKey<>(value);
            ValueKey<T> previous = serverAssignments.put(serverId, newKey);
            if (previous != null) {
                LinkedHashSet<String> servers = valueToServers.get(previous);
                if (servers != null) {
                    servers.remove(serverId);
                    if (servers.isEmpty()) {
                        valueToServers.remove(previous);
                    }
                }
            }
            valueToServers.computeIfAbsent(newKey, key -> new LinkedHashSet<>()).add(serverId);
        }

        /**
         * Evaluation works on copies of the sets, so servers given the default are never written
         * back into the stored state.
         */
        ConsensusResult<T> evaluate(Set<String> allServers) {
            Map<ValueKey<T>, LinkedHashSet<String>> working = new LinkedHashMap<>();
            for (Map.Entry<ValueKey<T>, LinkedHashSet<String>> entry : valueToServers.entrySet()) {
                working.put(entry.getKey(), new LinkedHashSet<>(entry.getValue()));
            }

            // Example: allServers {A,B,C}, with only A reporting 5 and default 0. Then B and C are
            // added under 0, and 0 wins with two servers.
            if (assignDefaultForMissing && !allServers.isEmpty()) {
                LinkedHashSet<String> accounted = new LinkedHashSet<>();
                for (LinkedHashSet<String> servers : working.values()) {
                    accounted.addAll(servers);
                }
                if (accounted.size() < allServers.size()) {
                    LinkedHashSet<String> missing = new LinkedHashSet<>(allServers);
                    missing.removeAll(accounted);
                    if (!missing.isEmpty()) {
                        ValueKey<T> defaultKey = new ValueKey<>(missingValue);
                        working.computeIfAbsent(defaultKey, key -> new LinkedHashSet<>()).addAll(missing);
                    }
                }
            }

            if (working.isEmpty()) {
                return ConsensusResult.empty();
            }

            // Server-to-value assignments are rebuilt from the working copy so that servers given
            // the default are included.
            Map<String, ValueKey<T>> resolvedAssignments = new LinkedHashMap<>();
            for (Map.Entry<ValueKey<T>, LinkedHashSet<String>> entry : working.entrySet()) {
                for (String server : entry.getValue()) {
                    resolvedAssignments.put(server, entry.getKey());
                }
            }

            // The value with the most servers wins. Because the comparison is strict, a tie keeps
            // the earlier entry in insertion order. Example: {1:[A,B], 2:[C]} gives 1, with C
            // deviating at 2.
            ValueKey<T> majorityKey = null;
            LinkedHashSet<String> majorityServers = new LinkedHashSet<>();
            for (Map.Entry<ValueKey<T>, LinkedHashSet<String>> entry : working.entrySet()) {
                LinkedHashSet<String> servers = entry.getValue();
                if (majorityKey == null || servers.size() > majorityServers.size()) {
                    majorityKey = entry.getKey();
                    majorityServers = new LinkedHashSet<>(servers);
                }
            }

            if (majorityKey == null) {
                return ConsensusResult.empty();
            }

            // Deviations follow allServers order, and servers outside allServers are not listed.
            Map<String, T> deviations = new LinkedHashMap<>();
            for (String server : allServers) {
                ValueKey<T> assigned = resolvedAssignments.get(server);
                if (assigned == null || assigned.equals(majorityKey)) {
                    continue;
                }
                deviations.put(server, assigned.value);
            }

            return new ConsensusResult<>(majorityKey.value, majorityServers, deviations);
        }
    }

    /**
     * Wraps a value so that null can be a map key like any other value, compared with
     * Objects.equals. The hash is fixed at construction, so a value must not be mutated once it is
     * stored.
     */
    private static final class ValueKey<T> {
        private final T value;
        private final int hash;

        private ValueKey(T value) {
            this.value = value;
            this.hash = value == null ? 0 : value.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ValueKey<?> valueKey = (ValueKey<?>) o;
            return Objects.equals(value, valueKey.value);
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    /**
     * Holds the winning value, the servers that reported it, and each differing server with its
     * own value.
     */
    private static final class ConsensusResult<T> {
        private final T consensus;
        private final LinkedHashSet<String> consensusServers;
        private final Map<String, T> deviations;

        private ConsensusResult(T consensus, LinkedHashSet<String> consensusServers, Map<String, T> deviations) {
            this.consensus = consensus;
            this.consensusServers = consensusServers;
            this.deviations = deviations;
        }

        static <T> ConsensusResult<T> empty() {
            return new ConsensusResult<>(null, new LinkedHashSet<>(), new LinkedHashMap<>());
        }

        T getConsensus() {
            return consensus;
        }

        /**
         * True when at least one server was assigned any value, including a default.
         */
        boolean hasValues() {
            return !consensusServers.isEmpty() || !deviations.isEmpty();
        }

        boolean hasDeviations() {
            return !deviations.isEmpty();
        }

        Map<String, T> getDeviations() {
            return deviations;
        }
    }
}
