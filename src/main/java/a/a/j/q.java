/*
 * Builds a route for the edge into one child. The bends are kept as offsets from the child's
 * centre in a private list, and they reach the child's record only when committed. Because path()
 * adds the record's current position when read, committed bends follow every later move of the
 * child's shape.
 */
package a.a.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connector of the edge from a parent to a child: collects the bends of the edge's route, which
 * take effect when committed. All points are kept as offsets from the child's centre, so they move
 * with the child's shape; the edge leaves the parent at the middle of its south side.
 */
public class q implements layout.tree.PortHandler {
    private final double spacing;
    private final aX child;
    private final List<double[]> bends = new ArrayList<>();

    q(D placer, al childShape) {
        this.spacing = placer.j;
        this.child = childShape.root;
    }

    /** Adds the bend that p gives. */
    public void e(ah p) {
        // x is kept as given; the absolute y becomes an offset from the child's current centre.
        bends.add(new double[] {p.offset.c(), p.offset.a() - child.y - child.h / 2});
    }

    /** Adds a bend half a spacing above the meeting point, k half spacings to its right. */
    public void g(int k) {
        // With spacing 20 and k 2, the bend is 20 right of the meeting point and 10 above the
        // child's north side.
        bends.add(new double[] {k * spacing / 2, -child.h / 2 - spacing / 2});
    }

    /** Adds a bend k half spacings left of the meeting point. */
    public void b(int k) {
        // Negative k moves the bend to the right.
        bends.add(new double[] {-k * spacing / 2, -child.h / 2});
    }

    /** Commits the bends in the order they were added. */
    public void b_4() {
        // Copies into a new list, so bends added later change nothing until the next commit, and
        // each commit replaces the earlier route.
        child.route = new ArrayList<>(bends);
    }

    /** Commits the bends in reverse order. */
    public void c_3() {
        b_4();
        Collections.reverse(child.route);
    }

    /** The first committed bend (absolute), or the meeting point when there is none. */
    public a.d.G a_4() {
        List<a.d.G> p = child.path();
        // Looks only at route bends; port bends or an end set through r do not change the
        // empty-route answer.
        return child.route.isEmpty() ? new a.d.G(child.x + child.w / 2, child.y) : p.get(0);
    }

    public void apply() {
        b_4();
    }

    public void setPosition(int k) {
        g(k);
    }

    public void setAlign(int k) {
        b(k);
    }
}
