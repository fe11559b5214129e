package a.a.j;

/**
 * Port registry of a node's in-edge, at the node's end: bends beside the node's sides (kept as
 * offsets from the node's centre, in index order, after the route bends of {@link q}) and the end
 * point on one side.
 */
public class r implements layout.tree.PortRegistry {
    private final double spacing;
    private final aX node;

    r(D placer, al shape) {
        this.spacing = placer.j;
        this.node = shape.root;
    }

    /** Adds a bend with index k at (dx, dy), or (k + 1) half spacings further out when out is set. */
    private void bend(int k, double dx, double dy, double ux, double uy, boolean out) {
        double d = out ? (k + 1) * spacing / 2 : 0;
        int i = 0;
        while (i < node.ports.size() && node.ports.get(i)[0] <= k) {
            i++;
        }
        node.ports.add(i, new double[] {k, dx + ux * d, dy + uy * d});
    }

    /** Bend at the middle of the north side. */
    public void b(int k, boolean out) {
        bend(k, 0, -node.h / 2, 0, -1, out);
    }

    /** Bend at the middle of the south side. */
    public void c(int k, boolean out) {
        bend(k, 0, node.h / 2, 0, 1, out);
    }

    /** Bend at the middle of the west side. */
    public void d(int k, boolean out) {
        bend(k, -node.w / 2, 0, -1, 0, out);
    }

    /** Bend at the middle of the east side. */
    public void e(int k, boolean out) {
        bend(k, node.w / 2, 0, 1, 0, out);
    }

    /** End point on the north side, k half widths right of its west corner. */
    public void g(int k) {
        node.end = new double[] {(k - 1) * node.w / 2, -node.h / 2};
    }

    /** End point on the east side, k half heights below its north corner. */
    public void f(int k) {
        node.end = new double[] {node.w / 2, (k - 1) * node.h / 2};
    }

    /** End point on the south side, k half widths right of its west corner. */
    public void c(int k) {
        node.end = new double[] {(k - 1) * node.w / 2, node.h / 2};
    }

    /** End point on the west side, k half heights below its north corner. */
    public void b(int k) {
        node.end = new double[] {-node.w / 2, (k - 1) * node.h / 2};
    }

    public void addTop(int index, boolean out) {
        b(index, out);
    }

    public void addBottom(int index, boolean out) {
        c(index, out);
    }

    public void addLeft(int index, boolean out) {
        d(index, out);
    }

    public void addRight(int index, boolean out) {
        e(index, out);
    }
}
