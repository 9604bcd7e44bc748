package org.lordelio.admin.server.services.rest.resources.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lordelio.admin.server.services.rest.resources.model.IdleSession;
import org.lordelio.admin.server.services.rest.resources.model.Overview;
import org.lordelio.admin.server.services.rest.resources.model.ServerInfo;
import org.lordelio.admin.server.services.rest.resources.model.SessionPoolInfo;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.websocket.data.SwingSessions;

/**
 * The metrics of the cluster in the Prometheus text format: one line "name{labels} value" for each
 * server, session pool and application.
 */
public class MetricsFormat {

    /**
     * Running, connected, idle and closed sessions of each application.
     */
    public String getMetricsApp(List<SwingSessions> sessionsList) {
        StringBuilder sb = new StringBuilder();
        // Insertion-ordered, so applications print in first-seen order under every metric. Each
        // array holds running, connected, idle and closed at indexes 0 to 3.
        Map<String, int[]> apps = new LinkedHashMap<>();
        for (SwingSessions sessions : sessionsList) {
            for (SwingSession session : sessions.getRunningSessions()) {
                // A null path is a valid key in a LinkedHashMap and later prints as the label
                // value "null".
                int[] counts = apps.computeIfAbsent(session.getApplicationPath(), k -> new int[4]);
                counts[0]++;
                // Only TRUE counts; a null flag is not connected.
                if (Boolean.TRUE.equals(session.getConnected())) {
                    counts[1]++;
                }
            }
            for (IdleSession idle : sessions.getIdleSessions()) {
                apps.computeIfAbsent(idle.getApplicationPath(), k -> new int[4])[2]++;
            }
            for (SwingSession session : sessions.getClosedSessions()) {
                apps.computeIfAbsent(session.getApplicationPath(), k -> new int[4])[3]++;
            }
        }
        // The order must match the array indexes above, since names[i] prints counts[i].
        String[] names = {"lordelio_app_sessions_running", "lordelio_app_sessions_connected", "lordelio_app_sessions_idle", "lordelio_app_sessions_closed"};
        // One TYPE line per metric, then one line for each application. Example: 2 applications
        // give 4 TYPE lines and 8 value lines.
        for (int i = 0; i < names.length; i++) {
            sb.append("# TYPE ").append(names[i]).append(" gauge\n");
            for (Map.Entry<String, int[]> app : apps.entrySet()) {
                line(sb, names[i], "app", app.getKey(), app.getValue()[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Running and idle sessions in each session pool.
     */
    public String getMetricsSessionPool(List<SwingSessions> sessionsList) {
        StringBuilder sb = new StringBuilder();
        // Each array holds running at index 0 and idle at index 1, matching the names below.
        Map<String, int[]> pools = new LinkedHashMap<>();
        for (SwingSessions sessions : sessionsList) {
            for (SwingSession session : sessions.getRunningSessions()) {
                // String.valueOf turns a null pool id into the key "null", so all such sessions
                // share one entry.
                pools.computeIfAbsent(String.valueOf(session.getSessionPoolId()), k -> new int[2])[0]++;
            }
            for (IdleSession idle : sessions.getIdleSessions()) {
                pools.computeIfAbsent(String.valueOf(idle.getSessionPoolId()), k -> new int[2])[1]++;
            }
        }
        String[] names = {"lordelio_sessionpool_sessions_running", "lordelio_sessionpool_sessions_idle"};
        for (int i = 0; i < names.length; i++) {
            sb.append("# TYPE ").append(names[i]).append(" gauge\n");
            for (Map.Entry<String, int[]> pool : pools.entrySet()) {
                line(sb, names[i], "sessionpool", pool.getKey(), pool.getValue()[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Servers (connected, instances, connections, users), session pools (instances, stopped,
     * draining) and the numbers of the last auto-scaling pass.
     */
    public String getMetricsOverview(Overview overview, Map<String, Number> lastScalingStats) {
        StringBuilder sb = new StringBuilder();
        sb.append("# TYPE lordelio_servers gauge\n");
        // This count line has no label. A null server list reports 0 and skips every per-server
        // line.
        line(sb, "lordelio_servers", null, null, overview.getServers() == null ? 0 : overview.getServers().size());
        if (overview.getServers() != null) {
            // One loop per metric keeps all lines of the same name together instead of
            // interleaving them per server.
            for (ServerInfo server : overview.getServers()) {
                line(sb, "lordelio_server_connected", "server", server.getId(), Boolean.TRUE.equals(server.getConnected()) ? 1 : 0);
            }
            for (ServerInfo server : overview.getServers()) {
                // A null count prints as 0 through line.
                line(sb, "lordelio_server_instances", "server", server.getId(), server.getInstances());
            }
            for (ServerInfo server : overview.getServers()) {
                line(sb, "lordelio_server_instances_connected", "server", server.getId(), server.getInstancesConnected());
            }
            for (ServerInfo server : overview.getServers()) {
                line(sb, "lordelio_server_connections", "server", server.getId(), server.getConnections());
            }
            for (ServerInfo server : overview.getServers()) {
                line(sb, "lordelio_server_users", "server", server.getId(), server.getUsers());
            }
        }
        sb.append("# TYPE lordelio_sessionpools gauge\n");
        line(sb, "lordelio_sessionpools", null, null, overview.getSessionPools() == null ? 0 : overview.getSessionPools().size());
        if (overview.getSessionPools() != null) {
            for (SessionPoolInfo pool : overview.getSessionPools()) {
                // The sum over the app counts, skipping nulls. Example: {a=1, b=null} gives 1.
                int instances = 0;
                if (pool.getApps() != null) {
                    for (Integer count : pool.getApps().values()) {
                        instances += count == null ? 0 : count;
                    }
                }
                line(sb, "lordelio_sessionpool_instances", "sessionpool", pool.getId(), instances);
            }
            for (SessionPoolInfo pool : overview.getSessionPools()) {
                line(sb, "lordelio_sessionpool_stopped", "sessionpool", pool.getId(), Boolean.TRUE.equals(pool.getStopped()) ? 1 : 0);
            }
            for (SessionPoolInfo pool : overview.getSessionPools()) {
                // Draining is 1 when either drain flag is TRUE, and 0 when both are false or null.
                line(sb, "lordelio_sessionpool_draining", "sessionpool", pool.getId(), Boolean.TRUE.equals(pool.getDrainMode()) || Boolean.TRUE.equals(pool.getDrainAutoMode()) ? 1 : 0);
            }
        }
        // Each entry becomes its own metric, named lordelio_ plus its key, with no label and no
        // TYPE line. A null value prints as 0.
        if (lastScalingStats != null) {
            for (Map.Entry<String, Number> stat : lastScalingStats.entrySet()) {
                line(sb, "lordelio_" + stat.getKey(), null, null, stat.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * Writes the name, an optional label in braces, a space, the number and a newline. Example:
     * name x, label app, value a"b, number 3 gives x{app="a\"b"} 3.
     */
    private static void line(StringBuilder sb, String name, String label, String value, Number number) {
        sb.append(name);
        if (label != null) {
            // Backslashes are doubled before quotes are escaped. The other order would double the
            // backslash added for each quote. A null value prints as "null".
            sb.append('{').append(label).append("=\"").append(String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        // A null number prints 0, so a missing value cannot be told apart from a real zero.
        sb.append(' ').append(number == null ? 0 : number).append('\n');
    }
}
