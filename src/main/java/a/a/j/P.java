/*
 * Sorts edges first by the int stored under J.o for each target node. Ties are broken by the x of
 * the target's current node layout, so siblings keep their left-to-right order.
 */
package a.a.j;

import java.util.Comparator;

/**
 * Comparator of {@link J}: out-edges by the rank of their targets, then by their current x.
 */
class P implements Comparator<a.f.t> {
    private final J placer;

    P(J placer) {
        this.placer = placer;
    }

    public int compare(a.f.t e1, a.f.t e2) {
        a.f.E ranks = e1.j().b(J.o);
        // With no rank map on the graph, every pair ties here and only x decides.
        int c = ranks == null ? 0 : Integer.compare(ranks.getInt(e1.e()), ranks.getInt(e2.e()));
        return c != 0 ? c : Double.compare(placer.g.b_4(e1.e()).d(), placer.g.b_4(e2.e()).d());
    }
}
