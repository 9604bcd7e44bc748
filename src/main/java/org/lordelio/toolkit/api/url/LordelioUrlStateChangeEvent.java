package org.lordelio.toolkit.api.url;

/**
 * A change of the URL state, with the state before it.
 */
public class LordelioUrlStateChangeEvent {

    private final LordelioUrlState state;
    /**
     * Both states are kept as given, not copied, so later setPath calls on them show through here.
     */
    private final LordelioUrlState oldState;

    public LordelioUrlStateChangeEvent(LordelioUrlState state, LordelioUrlState oldState) {
        this.state = state;
        this.oldState = oldState;
    }

    public LordelioUrlState getState() {
        return state;
    }

    public LordelioUrlState getOldState() {
        return oldState;
    }
}
