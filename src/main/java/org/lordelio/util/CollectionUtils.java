package org.lordelio.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A new modifiable list of the given elements.
     */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        // Copied because Arrays.asList alone is fixed-size. The copy allows add and remove.
        return new ArrayList<>(Arrays.asList(elements));
    }
}
