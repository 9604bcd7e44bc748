package org.lordelio.admin.server.services.rest.resources;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.lordelio.util.StringUtils;

/**
 * Searches, orders and pages a list of REST models by their properties (read through their getters).
 */
public class CollectionRestBuilder<T> {

    private List<T> items;
    /**
     * Comparators keyed by field name; a second withComparator for the same field replaces the
     * first, and order uses it instead of the property values.
     */
    private final Map<String, Comparator<T>> comparators = new HashMap<>();

    public CollectionRestBuilder(List<T> items) {
        // The list is copied, so search and order never change the caller's list; a null list
        // becomes empty.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /**
     * Keeps the items where one of the fields contains the term, letter case aside; a blank term
     * keeps all.
     */
    public CollectionRestBuilder<T> search(String term, String... fields) {
        if (StringUtils.isBlank(term)) {
            return this;
        }
        // Locale.ROOT keeps lowering independent of the server's default locale.
        String lowerTerm = term.toLowerCase(Locale.ROOT);
        List<T> result = new ArrayList<>();
        for (T item : items) {
            // With no fields given and a non-blank term, no item matches and the result is empty.
            for (String field : fields) {
                Object value = getProperty(item, field);
                if (value != null && toText(value).toLowerCase(Locale.ROOT).contains(lowerTerm)) {
                    result.add(item);
                    // An item matching several fields is added once.
                    break;
                }
            }
        }
        items = result;
        return this;
    }

    /**
     * The ordering of a field whose values are not ordered by themselves.
     */
    public CollectionRestBuilder<T> withComparator(String field, Comparator<T> comparator) {
        comparators.put(field, comparator);
        return this;
    }

    /**
     * Orders the items by the field, ascending unless the direction is "desc"; without a field the
     * order stays.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CollectionRestBuilder<T> order(String orderBy, String orderDir) {
        if (StringUtils.isBlank(orderBy)) {
            return this;
        }
        Comparator<T> comparator = comparators.get(orderBy);
        if (comparator == null) {
            Comparator<Comparable> natural = Comparator.nullsLast(Comparator.naturalOrder());
            comparator = Comparator.comparing(item -> {
                Object value = getProperty(item, orderBy);
                // Non-comparable values are compared by their text, and nulls sort last when
                // ascending; reversed() reverses the whole comparator, so for "desc" nulls come
                // first.
                return value instanceof Comparable ? (Comparable) value : value == null ? null : toText(value);
            }, natural);
        }
        if ("desc".equalsIgnoreCase(orderDir)) {
            comparator = comparator.reversed();
        }
        // List.sort is stable, so items with equal keys keep their order from the search.
        items.sort(comparator);
        return this;
    }

    /**
     * The page (counted from 1) of the given size; the overlap repeats that many items of the page
     * before. Without page or size all items make one page.
     */
    public PaginatedResult<T> buildWithPagination(Integer page, Integer pageSize, Integer overlap) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("totalItems", items.size());
        if (page == null || pageSize == null || pageSize <= 0) {
            return new PaginatedResult<>(items, meta);
        }
        int currentPage = Math.max(page, 1);
        // Page 3, size 10, overlap 2: from = 20 - 2 = 18 and to = 30, so 12 items come back; an
        // overlap larger than the start is cut at 0.
        int from = Math.max(0, (currentPage - 1) * pageSize - (overlap == null ? 0 : Math.max(overlap, 0)));
        int to = Math.min(items.size(), currentPage * pageSize);
        meta.put("page", currentPage);
        meta.put("pageSize", pageSize);
        // Rounds up: 25 items of size 10 give 3 pages, and 0 items give 0 pages.
        meta.put("totalPages", (items.size() + pageSize - 1) / pageSize);
        // A page past the end gives an empty list; the copied subList does not reflect later
        // changes to the builder.
        return new PaginatedResult<>(from >= to ? new ArrayList<>() : new ArrayList<>(items.subList(from, to)), meta);
    }

    private static String toText(Object value) {
        if (value instanceof Collection) {
            // Collection values are joined with spaces, so a search matches text in any element.
            return String.join(" ", ((Collection<?>) value).stream().map(String::valueOf).toArray(String[]::new));
        }
        return String.valueOf(value);
    }

    private static Object getProperty(Object item, String field) {
        try {
            // "userIp" becomes getUserIp; an empty field name, a missing getter or a failing call
            // all give null.
            String name = Character.toUpperCase(field.charAt(0)) + field.substring(1);
            Method getter = item.getClass().getMethod("get" + name);
            return getter.invoke(item);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A page of items and what it is a page of (totalItems, page, pageSize, totalPages).
     */
    public static class PaginatedResult<T> {
        private final List<T> items;
        private final Map<String, Object> meta;

        PaginatedResult(List<T> items, Map<String, Object> meta) {
            this.items = items;
            this.meta = meta;
        }

        public List<T> getItems() {
            return items;
        }

        public Map<String, Object> getMeta() {
            return meta;
        }
    }
}
