/*
 * Fixed string keys that D passes to the graph's data lookup to read port constraints.
 */
package a.a;

/**
 * Data keys of the layout graph.
 */
public final class al {
    /** Source port constraints ({@link F}) by edge. */
    public static final Object c = "a.a.al.SOURCE_PORT";
    /** Target port constraints ({@link F}) by edge. */
    public static final Object b = "a.a.al.TARGET_PORT";

    private al() {
    }
}
