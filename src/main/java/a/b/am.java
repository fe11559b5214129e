/*
 * Graph that adds three maps: realizers by node, and a source and a target port by edge. Ports
 * come from the end node's realizer, so a node must be created with a realizer before an edge end
 * is bound to it.
 */
package a.b;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph of partner edges: knows each node's realizer and each edge's source and target port.
 */
public class am extends a.f.i {
    private final Map<a.f.u, b5> realizers = new HashMap<>();
    private final Map<a.f.t, eO> sources = new HashMap<>();
    private final Map<a.f.t, eO> targets = new HashMap<>();

    /** Creates a node drawn by the realizer. */
    public a.f.u a(b5 realizer) {
        a.f.u n = d();
        realizers.put(n, realizer);
        return n;
    }

    /** The node's realizer, or null. */
    public b5 a(a.f.u node) {
        return realizers.get(node);
    }

    /** Connects the edge's source or target to the port with index i of its node's realizer. */
    public void a(a.f.t edge, int i, boolean source) {
        (source ? sources : targets).put(edge, a(source ? edge.i() : edge.e()).a(i));
    }

    eO a(a.f.t edge, boolean source) {
        // Null when that end was never connected.
        return (source ? sources : targets).get(edge);
    }
}
