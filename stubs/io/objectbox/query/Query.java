// Stand-in for ObjectBox: runs a built query over the stand-in box's objects, in id order unless ordered.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, List<Predicate<Map<Integer, Object>>> conditions, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    private List<Map<Integer, Object>> matches() {
        List<Map<Integer, Object>> matches = new ArrayList<>();
        for (Map<Integer, Object> values : box.records()) {
            if (conditions.stream().allMatch(condition -> condition.test(values))) {
                matches.add(values);
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        return matches;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (Map<Integer, Object> values : matches()) {
            found.add(box.read(values));
        }
        return found;
    }

    public T findFirst() {
        List<Map<Integer, Object>> matches = matches();
        return matches.isEmpty() ? null : box.read(matches.get(0));
    }

    public long count() {
        return matches().size();
    }
}
