/*
 * Forest layouter. canLayout checks the structure. doLayout shares the graph, itself and a fresh
 * record map with the placer. It then places each root's tree post-order: every child subtree is
 * complete before its parent's placer merges it. A final pass copies every record's rectangle and
 * connector path into the graph's node and edge layouts.
 */
package a.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tree layouter: lays out each tree of a layout graph bottom-up with a node placer, then writes
 * node positions, edge end points and bends back to the graph.
 */
public class aL implements a.a.aE {
    private final D placer;
    a.a.K g;

    public aL(D placer) {
        this.placer = placer;
    }

    /** True when the graph is a forest: every node is reached once from the nodes without in-edges. */
    public boolean canLayout(a.a.K graph) {
        Set<a.f.u> seen = new HashSet<>();
        int nodes = 0;
        // Roots are nodes without an in-edge (l() == null). reach fails on any node seen twice,
        // which catches a node shared by two paths.
        for (a.f.j n = graph.w(); n.c(); n.d()) {
            nodes++;
            if (n.a_4().l() == null && !reach(n.a_4(), seen)) {
                return false;
            }
        }
        // A cycle that no root reaches is never visited, so the count check catches it.
        return seen.size() == nodes;
    }

    private static boolean reach(a.f.u node, Set<a.f.u> seen) {
        if (!seen.add(node)) {
            return false;
        }
        for (a.f.j n = node.h(); n.c(); n.d()) {
            if (!reach(n.a_4(), seen)) {
                return false;
            }
        }
        return true;
    }

    public void doLayout(a.a.K graph) {
        g = graph;
        placer.g = graph;
        placer.k = this;
        // A fresh map each run: records from an earlier graph never leak into this one.
        placer.m = new HashMap();
        a.f.p frontTypes = new a.f.p();
        for (a.f.j n = graph.w(); n.c(); n.d()) {
            if (n.a_4().l() == null) {
                place(n.a_4(), frontTypes);
            }
        }
        // Write-back after all placing, because placers keep moving records until the last root is
        // merged.
        for (Object o : placer.m.values()) {
            aX x = (aX) o;
            graph.b_4(x.node).a(x.x, x.y);
            a.f.t in = x.node.l();
            if (in != null) {
                aX parent = (aX) placer.m.get(in.i());
                a.a.bH edge = graph.d(in);
                List<a.d.G> path = x.path();
                // The last path point is the edge's end; what remains are the bends, in order.
                a.d.G end = path.remove(path.size() - 1);
                // The source end is the middle of the parent's south side, offset from its centre.
                edge.a(new a.d.G(0, parent.h / 2));
                // The absolute end is made relative to the child's centre. A child at x 100 with
                // width 40 and end x 120 gives dx 0.
                edge.b(new a.d.G(end.c() - x.x - x.w / 2, end.a() - x.y - x.h / 2));
                edge.c().clear();
                edge.c().addAll(path);
            }
        }
    }

    private void place(a.f.u node, a.f.p frontTypes) {
        // Front types for the children are stored before recursing, so each child finds its own at
        // 437. Roots find none and use 0.
        placer.b(node, frontTypes);
        java.util.Comparator order = placer.a();
        if (order != null) {
            // Sorting comes before the child loop, so h_2 and the later edge order follow the
            // comparator.
            node.b(order);
        }
        List children = new ArrayList();
        for (a.f.j c = node.h(); c.c(); c.d()) {
            place(c.a_4(), frontTypes);
            children.add(placer.a(c.a_4()));
        }
        // Set only after the loop, since the recursive calls overwrite h_2 for the grandchildren.
        placer.h_2 = children;
        a_2 processor = placer.a(this, g, node);
        if (processor != null) {
            processor.a();
        }
        Object front = frontTypes.get(node);
        al shape = placer.a(node, front == null ? 0 : (Byte) front);
        // Links the record to its shape, so that a later al(context, record) copies the placed
        // shape rather than the raw node.
        shape.root.shape = shape;
        placer.m.put(node, shape.root);
    }

    /** True when every child of the node is a leaf. */
    public static boolean a(a.f.u node, a.f.i graph) {
        for (a.f.j c = node.h(); c.c(); c.d()) {
            // Fails as soon as one child's a_4() is positive; a node without children passes.
            if (c.a_4().a_4() > 0) {
                return false;
            }
        }
        return true;
    }
}
