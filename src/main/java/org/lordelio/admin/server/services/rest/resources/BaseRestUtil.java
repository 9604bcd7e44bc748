package org.lordelio.admin.server.services.rest.resources;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lordelio.admin.server.base.AdminPrimaryUrlHandler;
import org.lordelio.admin.server.services.rest.resources.model.Config;
import org.lordelio.admin.server.services.rest.resources.model.MetaObject;
import org.lordelio.admin.server.services.rest.resources.model.Permissions;
import org.lordelio.admin.server.services.rest.resources.model.SwingSession;
import org.lordelio.admin.server.services.rest.resources.util.JSON;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.util.Pair;

/**
 * Helpers of the REST resources: orderings of sessions, the configurations between their JSON bytes
 * (as the servers send them) and the REST model, the user's permissions and the version.
 */
public final class BaseRestUtil {

    /** Connected sessions first. */
    public static final Comparator<SwingSession> connectedComparator = Comparator.comparing(s -> !Boolean.TRUE.equals(s.getConnected()));

    /** Sessions with the fewest warnings first. */
    public static final Comparator<SwingSession> warningsComparator = Comparator.comparingInt(s -> s.getWarnings() == null ? 0 : s.getWarnings().size());

    private BaseRestUtil() {
    }

    /**
     * The server configuration and the configurations by session pool, each the JSON of a
     * MetaObject.
     */
    public static Config convertBytesToConfig(Pair<byte[], Map<String, byte[]>> bytes) {
        Config config = new Config();
        // Null bytes become a null configuration rather than an empty one.
        config.setWebConfig(toMetaObject(bytes.getKey()));
        // The LinkedHashMap keeps the session pools in the order the servers sent them.
        Map<String, MetaObject> appConfig = new LinkedHashMap<>();
        // A null map of pool configurations gives an empty map, never null.
        if (bytes.getValue() != null) {
            for (Map.Entry<String, byte[]> entry : bytes.getValue().entrySet()) {
                appConfig.put(entry.getKey(), toMetaObject(entry.getValue()));
            }
        }
        config.setAppConfig(appConfig);
        return config;
    }

    public static Pair<byte[], Map<String, byte[]>> convertConfigToBytes(Config config) {
        Map<String, byte[]> appConfig = new LinkedHashMap<>();
        if (config.getAppConfig() != null) {
            for (Map.Entry<String, MetaObject> entry : config.getAppConfig().entrySet()) {
                appConfig.put(entry.getKey(), convertMetaObjectToBytes(entry.getValue()));
            }
        }
        // This is the reverse of convertBytesToConfig. A null web config gives null bytes.
        return Pair.of(convertMetaObjectToBytes(config.getWebConfig()), appConfig);
    }

    public static byte[] convertMetaObjectToBytes(MetaObject meta) {
        // UTF-8 is used in both directions, so a round trip keeps non-ASCII text.
        return meta == null ? null : JSON.getGson().toJson(meta).getBytes(StandardCharsets.UTF_8);
    }

    private static MetaObject toMetaObject(byte[] bytes) {
        return bytes == null ? null : JSON.getGson().fromJson(new String(bytes, StandardCharsets.UTF_8), MetaObject.class);
    }

    /**
     * The permissions of the user of the request at the handler's secured path.
     */
    public static Permissions getPermissions(AdminPrimaryUrlHandler handler) {
        Permissions permissions = new Permissions();
        AbstractLordelioUser user = handler.getUser();
        // Without a user, the permissions carry neither a user id nor a list.
        if (user != null) {
            permissions.setUserId(user.getUserId());
            // The list is an unmodifiable copy taken at call time. Later changes to the user's
            // permissions do not appear in it.
            permissions.setPermissions(List.copyOf(user.getPermissions()));
        }
        return permissions;
    }

    /**
     * The version in the manifest of the admin console's jar, or "development" when it runs from
     * classes.
     */
    public static String getVersion() {
        // This is null when the manifest has no Implementation-Version, for example when running
        // from classes.
        String version = BaseRestUtil.class.getPackage().getImplementationVersion();
        return version == null ? "development" : version;
    }
}
