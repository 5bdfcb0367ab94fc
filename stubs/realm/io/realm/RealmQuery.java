// Stand-in for Realm's RealmQuery (io.realm, native only for Android): conditions over the stored objects'
// fields. Conditions in a row are AND-ed; or() starts an alternative (AND binds tighter, as in Realm); groups
// nest. sort() and limit() apply in the order called, a later sort() deciding first.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Realm.Meta meta;
    // each group: alternatives (OR), each a list of conditions (AND)
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.meta = Realm.meta(clazz);
        groups.push(newGroup());
    }

    /**
     * A value of another type than the field's simply fails to match here, where Realm throws for
     * the type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field field = meta.field(fieldName);
        return add(row -> same(Realm.get(row, field), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        Field field = meta.field(fieldName);
        return add(row -> !same(Realm.get(row, field), value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        Field field = meta.field(fieldName);
        return add(row -> {
            Object v = Realm.get(row, field);
            return v != null && compare(v, value) > 0;
        });
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        Field field = meta.field(fieldName);
        return add(row -> {
            Object v = Realm.get(row, field);
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return string(fieldName, value, casing, String::startsWith);
    }

    // '*' stands for any run of characters, '?' for one character; the pattern matches the whole value.
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        Field field = meta.field(fieldName);
        return add(row -> {
            Object v = Realm.get(row, field);
            return v instanceof String && pattern.matcher((String) v).matches();
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = newGroup();
        add(row -> matches(group, row));
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        groups.pop();
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * Realm throws IllegalArgumentException when the two arrays differ in length or are empty;
     * here an empty pair sorts nothing, extra sort orders are ignored, and only fewer orders than
     * names fail, with an array index exception.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = meta.field(fieldNames[i]);
            Comparator<Object> byField = (a, b) -> compare(Realm.get(a, field), Realm.get(b, field));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> comparator = order;
        descriptors.add(rows -> {
            rows.sort(comparator);
            return rows;
        });
        return this;
    }

    /**
     * Realm throws IllegalArgumentException for a limit below 1; this stub has no such check, so 0
     * gives an empty list and a negative limit fails inside subList.
     */
    public RealmQuery<E> limit(long limit) {
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, run());
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<Object> rows = new ArrayList<>();
        List<List<Predicate<Object>>> root = groups.getLast();
        for (Object row : realm.store.rows(clazz)) {
            if (matches(root, row)) {
                rows.add(row);
            }
        }
        for (UnaryOperator<List<Object>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        List<E> result = new ArrayList<>(rows.size());
        for (Object row : rows) {
            result.add((E) realm.handOut(row));
        }
        return result;
    }

    private RealmQuery<E> string(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        Field field = meta.field(fieldName);
        boolean insensitive = casing == Case.INSENSITIVE;
        String expected = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(row -> {
            Object v = Realm.get(row, field);
            return v instanceof String && test.test(insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v, expected);
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> alternative : group) {
            boolean all = true;
            for (Predicate<Object> condition : alternative) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    // null first, numbers by value, then the values' own order
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
