// Stand-in for the Oracle Forms client (oracle.forms.engine.Registry), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Named entries of the client, by namespace and key. The namespace "oracle.classById" names the
 * handler class of each item class id; it starts with the stock handlers.
 */
public class Registry {

    private final Map<String, Map<String, String>> entries = new HashMap<>();

    public Registry() {
        String[][] stock = { { "257", "TextFieldItem" }, { "258", "TextAreaItem" }, { "261", "ButtonItem" },
                { "262", "CheckboxItem" }, { "263", "PopListItem" }, { "264", "TListItem" }, { "267", "RadioButtonItem" },
                { "269", "IconicButtonItem" }, { "273", "ComboBoxItem" }, { "275", "SpinListItem" },
                { "276", "ProgressItem" }, { "277", "SliderItem" } };
        for (String[] entry : stock) {
            updateEntry("oracle.classById", entry[0], "oracle.forms.handler." + entry[1]);
        }
    }

    public synchronized void updateEntry(String namespace, String key, String value) {
        entries.computeIfAbsent(namespace, n -> new HashMap<>()).put(key, value);
    }

    public synchronized String getEntry(String namespace, String key) {
        Map<String, String> ns = entries.get(namespace);
        return ns == null ? null : ns.get(key);
    }
}
