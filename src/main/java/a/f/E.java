/*
 * Looks up values by graph item, with int and boolean views.
 */
package a.f;

/**
 * Data provider: values registered for graph items (nodes or edges).
 */
public interface E extends app.graph.NodeDataMap {
    Object get(Object item);

    int getInt(Object item);

    boolean getBool(Object item);
}
