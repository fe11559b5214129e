/*
 * Stores a node layout and an edge layout per item, in two maps keyed by the node or edge object.
 * The layouts are made lazily on first lookup. Edge end points are held as offsets from the node
 * centre, so the two point methods add the node centre to get absolute coordinates.
 */
package a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout graph: a graph with a node layout for each node and an edge layout for each edge.
 */
public class K extends a.f.i implements app.layout.LayoutGraph {
    private final Map<Object, P> n = new HashMap<>();
    private final Map<Object, bH> e = new HashMap<>();

    /** Creates a node with the given bounds. */
    public a.f.u a(double x, double y, double width, double height) {
        a.f.u n = d();
        this.n.put(n, new P(x, y, width, height));
        return n;
    }

    public P b_4(Object node) {
        // A node with no stored layout gets a zeroed one on first lookup. That object is kept, so
        // later calls return and edit the same instance.
        return n.computeIfAbsent(node, k -> new P(0, 0, 0, 0));
    }

    public bH d(Object edge) {
        return e.computeIfAbsent(edge, k -> new bH());
    }

    /** Absolute source point. */
    public a.d.G i_4(a.f.t edge) {
        return a(b_4(edge.i()), d(edge).d());
    }

    /** Absolute target point. */
    public a.d.G j(a.f.t edge) {
        return a(b_4(edge.e()), d(edge).b());
    }

    private static a.d.G a(P n, a.d.G offset) {
        // Centre plus offset: a node at (10, 20) sized 40 by 30, with offset (0, 15), gives (30,
        // 50).
        return new a.d.G(n.d() + n.c() / 2 + offset.c(), n.b() + n.a() / 2 + offset.a());
    }

    public a.f.E getDataMap(Object key) {
        return b(key);
    }
}
