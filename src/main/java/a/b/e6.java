/*
 * Collects the edges that meet at one port, split into those leaving it and those entering it, and
 * holds the single point they share once a point is assigned.
 */
package a.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Edges that share a port, with the one point they share.
 */
class e6 {
    private final List<a.f.t> sources = new ArrayList<>();
    private final List<a.f.t> targets = new ArrayList<>();
    private a.d.G point;
    /**
     * Starts true, so a group with no edges counts as loops only; each add ANDs in whether that
     * edge is a self-loop, so one non-loop edge makes it false for good.
     */
    private boolean loopsOnly = true;

    /** No point yet. */
    boolean c() {
        return point == null;
    }

    /** Every edge added so far is a self-loop. */
    boolean f() {
        return loopsOnly;
    }

    void a(a.d.G point) {
        this.point = point;
    }

    a.d.G d() {
        return point;
    }

    /** Adds an edge whose source is at the port. */
    void b(a.f.t edge) {
        sources.add(edge);
        loopsOnly &= edge.g();
    }

    /** Adds an edge whose target is at the port. */
    void a(a.f.t edge) {
        targets.add(edge);
        loopsOnly &= edge.g();
    }

    Iterator a() {
        return targets.iterator();
    }

    Iterator e() {
        return sources.iterator();
    }
}
