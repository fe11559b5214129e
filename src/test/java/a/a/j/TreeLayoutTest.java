package a.a.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import a.a.K;
import a.f.t;
import a.f.u;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TreeLayoutTest {
    private K graph;
    private u root;
    private final List<u> kids = new ArrayList<>();
    private final List<t> edges = new ArrayList<>();

    /** A root with n children of growing sizes; the children overlap in the input. */
    private void star(int n) {
        graph = new K();
        // Clearing both lists keeps kids.get(i) paired with edges.get(i) when star() is called
        // again in one test, as the loop over n does.
        kids.clear();
        edges.clear();
        root = graph.a(100, 0, 40, 20);
        for (int i = 0; i < n; i++) {
            // Children are made from 10*i, 50+3*i, 30+5*i and 20+2*i. For example, child 2 comes
            // from 20, 56, 40 and 24, so the inputs overlap and grow with i.
            kids.add(graph.a(10 * i, 50 + 3 * i, 30 + 5 * i, 20 + 2 * i));
            edges.add(graph.a(root, kids.get(i)));
        }
    }

    private a.a.P at(int child) {
        return graph.b_4(kids.get(child));
    }

    private double bottom(a.a.P p) {
        return p.b() + p.a();
    }

    private double right(a.a.P p) {
        return p.d() + p.c();
    }

    @Test
    public void hPlacesOddAndEvenChildCountsOnTwoLines() {
        for (int n = 1; n <= 5; n++) {
            star(n);
            new aL(new H()).doLayout(graph);
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int i = 0; i < n; i++) {
                a.a.P c = at(i);
                if (i % 2 == 0) {
                    // Even-indexed children are expected on one line, 20 below the root's bottom.
                    assertEquals(bottom(graph.b_4(root)) + 20, c.b(), 1e-9);
                } else {
                    // Odd children sit 6.6 (20 × 0.33) below the lower of their two even
                    // neighbours. For a last child with no right neighbour the 0 lets only the
                    // left one count, so n = 2 checks child 1 against bottom(at(0)) + 6.6.
                    double above = Math.max(bottom(at(i - 1)), i + 1 < n ? bottom(at(i + 1)) : 0);
                    assertEquals(above + 20 * 0.33, c.b(), 1e-9);
                }
                if (i > 0) {
                    assertTrue(at(i - 1).d() < c.d());
                    // Neighbours may overlap in x only if they are apart vertically, so any one of
                    // the three separations is enough.
                    assertTrue(right(at(i - 1)) <= c.d() || bottom(at(i - 1)) <= c.b() || bottom(c) <= at(i - 1).b());
                }
                if (i > 1) {
                    // Children two apart share a parity and so a line, and must not touch
                    // horizontally.
                    assertTrue(right(at(i - 2)) < c.d());
                }
                // Every edge is expected to carry at least one bend after the run.
                assertFalse(graph.d(edges.get(i)).c().isEmpty());
                min = Math.min(min, c.d());
                max = Math.max(max, right(c));
            }
            // The root is expected centred over its children: its d() plus 20 equals the middle of
            // the span from the leftmost d() to the rightmost right().
            assertEquals((min + max) / 2, graph.b_4(root).d() + 20, 1e-9);
        }
    }

    @Test
    public void aLeafRootKeepsItsPositionWithEveryPlacer() {
        for (D placer : new D[] {new H(), new I(), new J()}) {
            star(0);
            new aL(placer).doLayout(graph);
            // With no children, every placer must leave the root at the 100 and 0 it was made
            // with.
            assertEquals(100, graph.b_4(root).d(), 0);
            assertEquals(0, graph.b_4(root).b(), 0);
        }
    }

    @Test
    public void iKeepsChildrenWhereTheyAre() {
        star(3);
        // A grandchild far from its parent checks that deeper levels are left in place too.
        u grandchild = graph.a(-40, 200, 10, 10);
        graph.a(kids.get(2), grandchild);
        new aL(new I()).doLayout(graph);
        for (int i = 0; i < 3; i++) {
            assertEquals(10 * i, at(i).d(), 0);
            assertEquals(50 + 3 * i, at(i).b(), 0);
            // Positions stay where they were made, yet edges still receive bends.
            assertFalse(graph.d(edges.get(i)).c().isEmpty());
        }
        assertEquals(-40, graph.b_4(grandchild).d(), 0);
        assertEquals(100, graph.b_4(root).d(), 0);
    }

    @Test
    public void jPutsChildrenInRowsByRank() {
        star(5);
        a.f.p rows = new a.f.p();
        // Ranks form three rows, checked top to bottom below: children 1 and 3, then 0 and 2, then
        // 4.
        int[] rank = {1, 0, 1, 0, 2};
        for (int i = 0; i < 5; i++) {
            rows.put(kids.get(i), rank[i]);
        }
        graph.a(J.o, rows);
        new aL(new J()).doLayout(graph);
        assertEquals(at(1).b(), at(3).b(), 0);
        assertEquals(at(0).b(), at(2).b(), 0);
        assertTrue(bottom(at(3)) < at(0).b());
        assertTrue(Math.max(bottom(at(0)), bottom(at(2))) < at(4).b());
        // Within a row, children keep at least 20 between them.
        assertTrue(right(at(1)) + 20 <= at(3).d());
        assertTrue(right(at(0)) + 20 <= at(2).d());
        assertTrue(bottom(graph.b_4(root)) < at(1).b());
    }

    @Test
    public void jWithoutDataPutsAllChildrenInOneRow() {
        star(3);
        // Without a rank map, all children share one row in creation order.
        new aL(new J()).doLayout(graph);
        assertEquals(at(0).b(), at(1).b(), 0);
        assertEquals(at(1).b(), at(2).b(), 0);
        assertTrue(right(at(0)) < at(1).d() && right(at(1)) < at(2).d());
    }

    @Test
    public void targetPortConstraintSideAddsPortBends() {
        star(2);
        a.f.p sides = new a.f.p();
        // Only edge 0 gets an F value of 2 under al.b. Edge 1 has no entry and keeps the single
        // bend checked at the end.
        sides.put(edges.get(0), new a.a.F((byte) 2));
        graph.a(a.a.al.b, sides);
        new aL(new H()).doLayout(graph);
        a.a.P c = at(0);
        double cx = c.d() + c.c() / 2;
        double cy = c.b() + c.a() / 2;
        List<a.d.G> bends = graph.d(edges.get(0)).c();
        assertEquals(3, bends.size());
        // The added bends lead around the child: 10 to its right at its vertical centre, then 10
        // below it at its horizontal centre.
        assertEquals(new a.d.G(c.d() + c.c() + 10, cy), bends.get(1));
        assertEquals(new a.d.G(cx, bottom(c) + 10), bends.get(2));
        // The edge's b() point is expected at (0, minus half of c.a()).
        assertEquals(new a.d.G(0, -c.a() / 2), graph.d(edges.get(0)).b());
        assertEquals(1, graph.d(edges.get(1)).c().size());
    }
}
