// Stand-in for the Oracle Forms client (oracle.forms.engine.Message), a commercial program that no
// registry serves; only what the Lordelio Forms integration (009) and its example host use.
package oracle.forms.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * A message between the Forms server and the client: a list of properties, each an id and a value.
 */
public class Message {

    private final List<Integer> properties = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public void addProperty(int propId, Object value) {
        properties.add(propId);
        values.add(value);
    }

    public int size() {
        return properties.size();
    }

    public int getPropertyAt(int index) {
        return properties.get(index);
    }

    public Object getValueAt(int index) {
        return values.get(index);
    }

    public void setValueAt(int index, Object value) {
        values.set(index, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Message[");
        for (int i = 0; i < size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(properties.get(i)).append('=').append(values.get(i));
        }
        return sb.append(']').toString();
    }
}
