/*
 * Comparator that orders edges by the d() value that K's b_4 returns for each edge's target.
 */
package layout.tree;

import java.util.Comparator;

/**
 * Orders the out-edges of a node by the current x of their targets.
 */
public class LeftRightComparator implements Comparator<a.f.t> {
    public LeftRightComparator(LeftRightPlacer placer) {
    }

    public int compare(a.f.t e1, a.f.t e2) {
        a.a.K g = (a.a.K) e1.j();
        // Double.compare gives a total order, with NaN sorted last.
        return Double.compare(g.b_4(e1.e()).d(), g.b_4(e2.e()).d());
    }
}
