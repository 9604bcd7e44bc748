package org.lordelio.toolkit.api.car;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State of a web component: its tag name and its properties as strings.
 */
public class WebUIState {

    private final String webComponent;
    /**
     * Insertion order is kept. Adding a name again replaces its value but keeps its first
     * position.
     */
    private final Map<String, String> props = new LinkedHashMap<>();

    /**
     * Private, so states are only created through Builder.
     */
    private WebUIState(String webComponent) {
        this.webComponent = webComponent;
    }

    public void addProp(String name, String value) {
        props.put(name, value);
    }

    /**
     * Builds a state for one web component tag, property by property.
     */
    public static class Builder {

        private final WebUIState state;

        private Builder(String webComponent) {
            state = new WebUIState(webComponent);
        }

        public static Builder forWebComponent(String webComponent) {
            return new Builder(webComponent);
        }

        public Builder addProperty(String name, String value) {
            state.addProp(name, value);
            return this;
        }

        public WebUIState build() {
            // Returns the same instance each time, so later addProperty calls still change a built
            // state.
            return state;
        }
    }
}
