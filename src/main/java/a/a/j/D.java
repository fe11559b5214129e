/*
 * Base class for node placers. aL fills the shared fields g, k and m before the first node and
 * sets h_2 before each call to a(node, frontType). A subclass reads the children's shapes from
 * h_2, or from a(child), places them, and returns a merged shape. The helpers create shapes,
 * connectors and port registries that all write into the same aX records. aL later turns those
 * records into node positions and edge geometry.
 */
package a.a.j;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Node placer base: the tree layouter {@link aL} hands it each node after the node's children are
 * placed, and it places their shapes under the node.
 */
public abstract class D {
    /** Spacing. */
    protected double j = 20;
    /** The graph being laid out. */
    protected a.a.K g;
    /** The running tree layouter. */
    protected aL k;
    /** Node to its record {@link aX}. */
    protected Map m;
    /** The shapes of the current node's children, in out-edge order. */
    protected List h_2;
    private final ap orientation;

    protected D(ap orientation) {
        this.orientation = orientation;
    }

    /** A fresh shape of the node alone. */
    protected al b(a.f.u node) {
        // The new aX has no shape yet, so the al constructor reads the node's position and size
        // from the graph rather than copying a placed shape.
        return new al(k, new aX(node));
    }

    /** The placed shape of a child (the same object every call). */
    protected al a(a.f.u node) {
        // Throws NullPointerException for a node that aL has not placed yet, since m holds only
        // nodes already placed.
        return ((aX) m.get(node)).shape;
    }

    /** The connector of the edge to a child with the given shape. */
    protected q a(a.f.t edge, al shape) {
        return new q(this, shape);
    }

    /** The port registry of the in-edge of the node with the given shape. */
    protected r a(a.f.u node, al shape) {
        return new r(this, shape);
    }

    /** The target port constraint of the node's in-edge; side 0 when none is registered. */
    protected a.a.F c(a.f.u node) {
        a.f.E ports = g.b(a.a.al.b);
        // node.l() is the in-edge. A root has none, and a graph without the target key has no map;
        // both fall through to a side-0 constraint.
        Object f = ports == null || node.l() == null ? null : ports.get(node.l());
        return f == null ? new a.a.F((byte) 0) : (a.a.F) f;
    }

    /** Comparator the layouter sorts the out-edges with; null keeps their order. */
    public Comparator a() {
        return null;
    }

    /** Records the front type d(node) for each child of the node. */
    protected void b(a.f.u node, a.f.p frontTypes) {
        Byte f = d(node);
        // Each child gets the same byte. aL reads it back when it places that child, so a node's
        // front type is chosen by its parent's placer.
        for (a.f.j c = node.h(); c.c(); c.d()) {
            frontTypes.put(c.a_4(), f);
        }
    }

    /** Processor run before a(node, frontType); none here. */
    public a_2 a(aL context, a.a.K graph, a.f.u node) {
        return null;
    }

    /** Front type for the children of the node. */
    protected abstract byte d(a.f.u node);

    /** Places the child shapes under the node and returns the node's shape. */
    protected abstract al a(a.f.u node, byte frontType);
}
