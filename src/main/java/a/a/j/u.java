/*
 * Policies for placing a parent's shape over its children. Each subclass computes the target x of
 * the parent's west side, and a moves the whole parent shape there.
 */
package a.a.j;

import java.util.List;

/**
 * Root alignment: how a parent is moved horizontally over its placed children.
 */
public abstract class u {
    /** The parent centred between the meeting points of its first and last child. */
    public static final u i = new u() {
        double x(al parent, List<al> c, double spacing) {
            // Children meeting at x 40 and 120 with a parent 20 wide give 70.
            return (c.get(0).m() + c.get(c.size() - 1).m()) / 2 - parent.n().getWidth() / 2;
        }
    };
    /** The parent's west side spacing left of its first child's meeting point. */
    public static final u g = new u() {
        double x(al parent, List<al> c, double spacing) {
            return c.get(0).m() - spacing;
        }
    };
    /** The parent centred over the whole extent of its children. */
    public static final u d = new u() {
        double x(al parent, List<al> c, double spacing) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (al s : c) {
                min = Math.min(min, s.t());
                max = Math.max(max, s.d());
            }
            return (min + max) / 2 - parent.n().getWidth() / 2;
        }
    };

    /** The x the parent's west side moves to. */
    abstract double x(al parent, List<al> children, double spacing);

    /** Moves the parent's shape horizontally over the child shapes; no children, no move. */
    public void a(al parent, List children, double spacing) {
        if (!children.isEmpty()) {
            // Moves the parent left by its current x minus the target: x 100 with target 60 moves
            // it 40 left. The children list must not be null.
            parent.b(parent.n().getX() - x(parent, children, spacing));
        }
    }
}
