// Stand-in for the Oracle Forms client (oracle.forms.properties.ID), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) uses.
package oracle.forms.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * The id of a property: the client's own ids by number, custom properties registered by name.
 */
public final class ID {

    private static final Map<String, ID> BY_NAME = new HashMap<>();
    private static final Map<Integer, ID> BY_ID = new HashMap<>();
    private static int nextCustomId = 10000;

    private final int id;
    private final String name;

    private ID(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The id of a custom property; the same name gives the same id.
     */
    public static synchronized ID registerProperty(String name) {
        return BY_NAME.computeIfAbsent(name, n -> {
            ID created = new ID(nextCustomId++, n);
            BY_ID.put(created.id, created);
            return created;
        });
    }

    public static synchronized ID find(int id) {
        return BY_ID.computeIfAbsent(id, i -> new ID(i, null));
    }

    public int toID() {
        return id;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(id);
    }
}
