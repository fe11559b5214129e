/*
 * Holds the mutable geometry of one edge. The end points are replaced as whole values, while the
 * bend list is edited in place.
 */
package a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Edge layout: source and target points as offsets from the node centres, and absolute bends.
 */
public class bH {
    /**
     * A zero offset starts each end at its node's centre, until a layout sets an end.
     */
    private a.d.G s = new a.d.G(0, 0);
    private a.d.G t = new a.d.G(0, 0);
    private final List<a.d.G> n = new ArrayList<>();

    public a.d.G d() {
        return s;
    }

    public a.d.G b() {
        return t;
    }

    public void a(a.d.G source) {
        this.s = source;
    }

    public void b(a.d.G target) {
        this.t = target;
    }

    /** The bends, in path order; the list is live. */
    public List<a.d.G> c() {
        return n;
    }
}
