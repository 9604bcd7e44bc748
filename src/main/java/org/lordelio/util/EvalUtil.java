package org.lordelio.util;

/**
 * Tells whether this distribution runs as an evaluation.
 */
public final class EvalUtil {

    private EvalUtil() {
    }

    /**
     * This distribution carries no licence, so it always runs as an evaluation.
     */
    public static boolean isEvaluation() {
        // A constant, so no file or setting can change the answer.
        return true;
    }
}
