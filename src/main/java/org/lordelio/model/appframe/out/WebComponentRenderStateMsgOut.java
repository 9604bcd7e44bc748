/*
 * Holds a web component's render state as a property map and computes the difference between two
 * such states. getDiff compares this state's props with an older state's and builds a new object
 * holding only two lists: new or changed entries and removed entries. props is transient, so when
 * an object is serialized only the two diff lists are sent.
 */
package org.lordelio.model.appframe.out;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.lordelio.model.MsgOut;
import org.lordelio.model.common.KeyValueMsg;

public class WebComponentRenderStateMsgOut implements MsgOut {
    private static final long serialVersionUID = 4834068391924957739L;

    private transient Map<String, String> props;

    private List<KeyValueMsg> newOrChangedProps;
    private List<KeyValueMsg> removedProps;

    /**
     * Returns null when nothing differs. Example: old {a=1, b=2} and new {a=1, b=3, c=4} give
     * newOrChanged [b=3, c=4] and no removed list. Old {a=1, b=2} and new {a=1} give removed
     * [b=2], which carries the old value.
     */
    public WebComponentRenderStateMsgOut getDiff(WebComponentRenderStateMsgOut oldState) {
        boolean changed = false;
        WebComponentRenderStateMsgOut diffState = new WebComponentRenderStateMsgOut();
        Map<String, String> _newOrChangedProps = new HashMap<>();
        Map<String, String> _removedProps = new HashMap<>();
        if (this.props != null) {
            for (Map.Entry<String, String> entry : props.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A null value counts as absent: it is never sent as new, and the second loop
                // reports the key as removed if the old map has it.
                if (value == null) {
                    continue;
                }
                // With no old state, or an old state whose map is null, every non-null prop counts
                // as new.
                if (oldState == null || oldState.props == null || !oldState.props.containsKey(key) || !Objects.equals(oldState.props.get(key), value)) {
                    _newOrChangedProps.put(key, value);
                    changed = true;
                }
            }
        }
        if (oldState != null && oldState.props != null) {
            for (Map.Entry<String, String> entry : oldState.props.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (props == null || !props.containsKey(key) || props.get(key) == null) {
                    _removedProps.put(key, value);
                    changed = true;
                }
            }
        }
        // Lists stay null when their map is empty, so an unchanged side is left out of the diff
        // rather than sent as an empty list.
        if (!_newOrChangedProps.isEmpty()) {
            diffState.setNewOrChangedProps(KeyValueMsg.fromMap(_newOrChangedProps));
        }
        if (!_removedProps.isEmpty()) {
            diffState.setRemovedProps(KeyValueMsg.fromMap(_removedProps));
        }
        return changed ? diffState : null;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public List<KeyValueMsg> getNewOrChangedProps() {
        return newOrChangedProps;
    }

    public void setNewOrChangedProps(List<KeyValueMsg> newOrChangedProps) {
        this.newOrChangedProps = newOrChangedProps;
    }

    public List<KeyValueMsg> getRemovedProps() {
        return removedProps;
    }

    public void setRemovedProps(List<KeyValueMsg> removedProps) {
        this.removedProps = removedProps;
    }
}
