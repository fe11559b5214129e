/*
 * Checks LeftRightPlacer, run through aL, on a root whose children hang to its left and right.
 * children() makes n children of one size, and the assert helpers encode where a child on each
 * side must land. Sides come from alternation, from a boolean map under LEFT_RIGHT_KEY, or from
 * the children's order. Edge styles come from F values in a map under a.a.al.b.
 */
package layout.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.a.K;
import a.a.j.aL;
import a.f.p;
import a.f.t;
import a.f.u;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LeftRightPlacerTest {
    private final K graph = new K();
    private final u root = graph.a(100, 0, 40, 20);
    private final List<u> kids = new ArrayList<>();
    private final List<t> edges = new ArrayList<>();

    private void children(int n) {
        for (int i = 0; i < n; i++) {
            // Children start 10 apart and are made from 30 and 20, the values behind the 30 and 15
            // in the expected positions.
            kids.add(graph.a(10 * i, 50, 30, 20));
            edges.add(graph.a(root, kids.get(i)));
        }
    }

    private void assertLeft(int child, double top) {
        // A left child's d() is 70 = 120 - 20 - 30, where 120 is the root's 100 plus half its 40.
        assertEquals(120 - 20 - 30, graph.b_4(kids.get(child)).d(), 1e-9);
        assertEquals(top, graph.b_4(kids.get(child)).b(), 1e-9);
    }

    private void assertRight(int child, double top) {
        // A right child starts at 140, 20 past that same 120.
        assertEquals(120 + 20, graph.b_4(kids.get(child)).d(), 1e-9);
        assertEquals(top, graph.b_4(kids.get(child)).b(), 1e-9);
    }

    private void leftStyledEdges() {
        p sides = new p();
        for (t edge : edges) {
            // Every edge gets F(8) under a.a.al.b.
            sides.put(edge, new a.a.F((byte) 8));
        }
        graph.a(a.a.al.b, sides);
    }

    @Test
    public void hangsChildrenAlternatelyLeftAndRightWithCompactLastChild() {
        children(5);
        new aL(new LeftRightPlacer()).doLayout(graph);
        // Pairs share a row, first at top 40 and then at 80; the fifth child is placed alone at
        // 120.
        assertLeft(0, 40);
        assertRight(1, 40);
        assertLeft(2, 80);
        assertRight(3, 80);
        // In compact mode, the last child is centred under the root: 120 - 15 is 120 less half of
        // 30.
        assertEquals(120 - 15, graph.b_4(kids.get(4)).d(), 1e-9);
        assertEquals(120, graph.b_4(kids.get(4)).b(), 1e-9);
    }

    @Test
    public void withoutCompactTheLastChildTakesItsSide() {
        children(3);
        LeftRightPlacer placer = new LeftRightPlacer();
        placer.setCompact(false);
        new aL(placer).doLayout(graph);
        // Without compact, child 2 continues the alternation on the left in the second row.
        assertLeft(2, 80);
    }

    @Test
    public void dataFlagsChooseTheSides() {
        children(4);
        p flags = new p();
        // false sends a child right and true sends it left. Child 2 then stacks under child 1 at
        // 80, and child 3, which has no entry, takes the compact last place.
        flags.put(kids.get(0), false);
        flags.put(kids.get(1), true);
        flags.put(kids.get(2), true);
        graph.a(LeftRightPlacer.LEFT_RIGHT_KEY, flags);
        new aL(new LeftRightPlacer()).doLayout(graph);
        assertRight(0, 40);
        assertLeft(1, 40);
        assertLeft(2, 80);
        assertEquals(120 - 15, graph.b_4(kids.get(3)).d(), 1e-9);
    }

    @Test
    public void recordedEdgeCodesAreTheFrontTypesChildrenArePlacedWith() {
        children(3);
        for (int i = 0; i < 3; i++) {
            // Each child gets a child of its own, so none is a leaf.
            graph.a(kids.get(i), graph.a(0, 0, 10, 10));
        }
        leftStyledEdges();
        LeftRightPlacer placer = new LeftRightPlacer();
        p codes = new p();
        // Codes are filled per child before any layout run.
        placer.assignEdgeStyles(root, codes);
        assertEquals((byte) 1, codes.get(kids.get(0)));
        assertEquals((byte) 3, codes.get(kids.get(1)));
        assertEquals((byte) 0, codes.get(kids.get(2)));
        new aL(placer).doLayout(graph);
        // code 1: left and top bends; code 3: none; code 0: a left bend
        assertEquals(3, graph.d(edges.get(0)).c().size());
        assertEquals(1, graph.d(edges.get(1)).c().size());
        assertEquals(1, graph.d(edges.get(2)).c().size());
    }

    @Test
    public void leafChildrenKeepTheirPortBends() {
        children(3);
        leftStyledEdges();
        new aL(new LeftRightPlacer()).doLayout(graph);
        // Leaf children get the same bend counts as the non-leaf ones in the test above.
        assertEquals(3, graph.d(edges.get(0)).c().size());
        assertEquals(1, graph.d(edges.get(1)).c().size());
        assertEquals(1, graph.d(edges.get(2)).c().size());
    }

    @Test
    public void spacingRules() {
        LeftRightPlacer placer = new LeftRightPlacer();
        placer.setSpacing(7);
        assertEquals(7, placer.getNodeSpacing(), 0);
        assertEquals(7, placer.getLayerSpacing(), 0);
        // Zero is allowed; only negative spacing throws.
        placer.setNodeSpacing(0);
        for (Runnable bad : new Runnable[] {() -> placer.setNodeSpacing(-1), () -> placer.setLayerSpacing(-1)}) {
            try {
                bad.run();
                // Reached only if no exception came, and then the test fails.
                assertTrue(false);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void layouterOrdersChildrenWithTheComparator() {
        children(2);
        // Moving child 0 far right makes child 1 come first, so child 1 takes the first left slot:
        // order follows position, not creation.
        graph.b_4(kids.get(0)).a(500, 50);
        new aL(new LeftRightPlacer()).doLayout(graph);
        assertLeft(1, 40);
    }
}
