/*
 * Node holding its out-edge and in-edge lists, filled by i.a, and adapting to GraphNode through
 * out-degree, first out-edge and first in-edge.
 */
package a.f;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Graph node with its out-edges and in-edges.
 */
public class u implements app.graph.GraphNode {
    final List<t> a = new ArrayList<>();
    final List<t> b = new ArrayList<>();
    private final i c;

    u(i graph) {
        this.c = graph;
    }

    /** Out-degree. */
    public int a_4() {
        return a.size();
    }

    /** First out-edge, or null. */
    public t i() {
        return a.isEmpty() ? null : a.get(0);
    }

    /** First in-edge, or null. */
    public t l() {
        return b.isEmpty() ? null : b.get(0);
    }

    public i e() {
        return c;
    }

    /** Cursor over the targets of the out-edges. */
    public j h() {
        // Builds a new list at call time, so edges added afterwards are not in this cursor.
        List<u> s = new ArrayList<>();
        for (t e : a) {
            s.add(e.e());
        }
        return new j(s);
    }

    /** Cursor over the out-edges. */
    public B c_3() {
        // Unlike h(), this cursor reads the live out-list.
        return new B(a);
    }

    /** Sorts the out-edges. */
    public void b(Comparator c) {
        // Sorts in place, which changes what t.h() returns next.
        a.sort(c);
    }

    public i getGraph() {
        return c;
    }

    public int degree() {
        return a_4();
    }

    public t getChildren() {
        return i();
    }

    public B childCursor() {
        return c_3();
    }

    public t getFirstEdge() {
        // Reports only the earliest in-edge when a node has several.
        return l();
    }
}
