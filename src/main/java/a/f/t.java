/*
 * Edge between two nodes fixed at construction; it finds its next sibling through its source's
 * out-list and adapts to NodeCursor through next() and node().
 */
package a.f;

/**
 * Directed graph edge.
 */
public class t implements app.graph.NodeCursor {
    private final u a;
    private final u b;

    t(u source, u target) {
        this.a = source;
        this.b = target;
    }

    public u i() {
        return a;
    }

    public u e() {
        return b;
    }

    /** Next out-edge of the source, or null. */
    public t h() {
        // Linear search of the source's out-list, so this follows the list's current order,
        // including after u.b sorts it.
        int k = a.a.indexOf(this) + 1;
        return k < a.a.size() ? a.a.get(k) : null;
    }

    /** Whether source and target are the same node. */
    public boolean g() {
        return a == b;
    }

    public i j() {
        return a.e();
    }

    public t next() {
        return h();
    }

    public u node() {
        return e();
    }
}
