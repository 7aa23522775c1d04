// Stand-in for ObjectBox: the conditions and order that a query over the stand-in box's objects applies.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private static int compare(Object stored, String value, StringOrder order) {
        String text = (String) stored;
        return order == StringOrder.CASE_INSENSITIVE ? text.compareToIgnoreCase(value) : text.compareTo(value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(values -> values.get(property.id) != null && compare(values.get(property.id), value, order) == 0);
        return this;
    }

    public QueryBuilder<T> less(Property<T> property, String value, StringOrder order) {
        conditions.add(values -> values.get(property.id) != null && compare(values.get(property.id), value, order) < 0);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private QueryBuilder<T> orderBy(Property<T> property, boolean descending) {
        Comparator<Map<Integer, Object>> next = Comparator.comparing(values -> (Comparable) values.get(property.id),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        next = descending ? next.reversed() : next;
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return orderBy(property, false);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return orderBy(property, true);
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}
