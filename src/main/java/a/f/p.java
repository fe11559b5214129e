/*
 * HashMap-backed data provider that also records layout styles as values keyed by node.
 */
package a.f;

import java.util.HashMap;

/**
 * Data provider backed by a map: {@link #getInt} is 0 and {@link #getBool} false for an item with
 * no value.
 */
public class p extends HashMap<Object, Object> implements E, app.graph.LayoutRecorder {
    public int getInt(Object item) {
        Object v = get(item);
        // A non-Number value makes the cast throw ClassCastException; a stored 2.7 gives 2.
        return v == null ? 0 : ((Number) v).intValue();
    }

    public boolean getBool(Object item) {
        // Only Boolean.TRUE gives true; a stored "true" string gives false.
        return Boolean.TRUE.equals(get(item));
    }

    public void record(app.graph.GraphNode node, Object style) {
        put(node, style);
    }
}
