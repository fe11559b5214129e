/*
 * Sorts edges by the target node's int from the ranks given at construction; equal ranks keep no
 * defined order.
 */
package a.a.j;

import java.util.Comparator;

/**
 * Orders out-edges by the rank of their targets, as {@link J} reads it.
 */
class j implements Comparator<a.f.t> {
    private final a.f.E ranks;

    j(J placer, a.f.E ranks) {
        this.ranks = ranks;
    }

    public int compare(a.f.t e1, a.f.t e2) {
        return Integer.compare(ranks.getInt(e1.e()), ranks.getInt(e2.e()));
    }
}
