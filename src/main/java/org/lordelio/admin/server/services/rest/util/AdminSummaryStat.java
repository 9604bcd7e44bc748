package org.lordelio.admin.server.services.rest.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lordelio.util.Pair;

/**
 * Summary statistics of the sessions of an application (metric to (statistic to value)), merged
 * across servers: each value is weighted by the number of sessions it aggregates; a value that
 * gives no count is summed.
 */
public class AdminSummaryStat {

    /**
     * Per metric and statistic, the value with the number of sessions behind it. A null count
     * marks a value that is summed on merge. Insertion order is kept for the output.
     */
    private final Map<String, Map<String, Pair<BigDecimal, Integer>>> stats = new LinkedHashMap<>();

    public static AdminSummaryStat fromMap(Map<String, Map<String, Pair<BigDecimal, Integer>>> map) {
        AdminSummaryStat result = new AdminSummaryStat();
        if (map != null) {
            for (Map.Entry<String, Map<String, Pair<BigDecimal, Integer>>> entry : map.entrySet()) {
                // Each inner map is copied, so merging never writes into the caller's maps. The
                // pairs themselves are shared.
                result.stats.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
            }
        }
        return result;
    }

    public void merge(AdminSummaryStat other) {
        for (Map.Entry<String, Map<String, Pair<BigDecimal, Integer>>> metric : other.stats.entrySet()) {
            Map<String, Pair<BigDecimal, Integer>> own = stats.computeIfAbsent(metric.getKey(), k -> new LinkedHashMap<>());
            for (Map.Entry<String, Pair<BigDecimal, Integer>> value : metric.getValue().entrySet()) {
                own.merge(value.getKey(), value.getValue(), AdminSummaryStat::mergeValues);
            }
        }
    }

    private static Pair<BigDecimal, Integer> mergeValues(Pair<BigDecimal, Integer> a, Pair<BigDecimal, Integer> b) {
        Integer countA = a.getValue();
        Integer countB = b.getValue();
        // Once a count is null the merged count stays null, so every later merge with that value
        // sums too. Counts that add up to zero would divide by zero.
        if (countA == null || countB == null || countA + countB == 0) {
            return Pair.of(a.getKey().add(b.getKey()), null);
        }
        // Weighted mean: 2.0 over 3 sessions merged with 4.0 over 1 gives (6 + 4) / 4 = 2.5 over 4
        // sessions.
        BigDecimal weighted = a.getKey().multiply(BigDecimal.valueOf(countA)).add(b.getKey().multiply(BigDecimal.valueOf(countB)));
        // Four decimals, half up, then trailing zeros stripped: a mean of 1/3 gives 0.3333, and
        // 2.5000 gives 2.5.
        return Pair.of(weighted.divide(BigDecimal.valueOf(countA + countB), 4, RoundingMode.HALF_UP).stripTrailingZeros(), countA + countB);
    }

    public static Map<String, Map<String, BigDecimal>> toSummaryMap(AdminSummaryStat stat) {
        Map<String, Map<String, BigDecimal>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Pair<BigDecimal, Integer>>> metric : stat.stats.entrySet()) {
            Map<String, BigDecimal> values = new LinkedHashMap<>();
            for (Map.Entry<String, Pair<BigDecimal, Integer>> value : metric.getValue().entrySet()) {
                // Counts are dropped; only the merged values are returned.
                values.put(value.getKey(), value.getValue().getKey());
            }
            result.put(metric.getKey(), values);
        }
        return result;
    }
}
