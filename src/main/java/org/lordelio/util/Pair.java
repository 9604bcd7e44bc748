package org.lordelio.util;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Two values held together; the key is the left value, the value the right one.
 */
public class Pair<L, R> extends ImmutablePair<L, R> {

    /**
     * ImmutablePair is Serializable, so this subclass declares its own id.
     */
    private static final long serialVersionUID = 1L;

    public Pair(L left, R right) {
        super(left, right);
    }

    /**
     * Returns this type rather than ImmutablePair, so callers keep Pair.
     */
    public static <L, R> Pair<L, R> of(L left, R right) {
        return new Pair<>(left, right);
    }
}
