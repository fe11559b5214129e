/*
 * Mutable per-node state shared by the shape, the connector q and the registry r. path() joins
 * that state into absolute points at read time, so moving x and y moves every point with the node.
 */
package a.a.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Record of one node in a tree layout: its rectangle (absolute), its placed subtree shape, and the
 * connector of its in-edge. Connector points are offsets from the rectangle's centre, so they move
 * with the node.
 */
class aX {
    final a.f.u node;
    double x;
    double y;
    double w;
    double h;
    al shape;
    /** Bends set through the parent's connector {@link q}, in path order. */
    List<double[]> route = new ArrayList<>();
    /** Bends set through the port registry {@link r}, as {index, dx, dy}, sorted by index. */
    final List<double[]> ports = new ArrayList<>();
    /** End point set through {@link r}, or null for the middle of the north side. */
    double[] end;

    aX(a.f.u node) {
        this.node = node;
    }

    /** The in-edge's bends and end point, absolute, in path order. */
    List<a.d.G> path() {
        List<a.d.G> l = new ArrayList<>();
        for (double[] b : route) {
            // Route bends are stored as {dx, dy} from the centre; port bends at 489 are stored as
            // {index, dx, dy}.
            l.add(new a.d.G(x + w / 2 + b[0], y + h / 2 + b[1]));
        }
        for (double[] b : ports) {
            l.add(new a.d.G(x + w / 2 + b[1], y + h / 2 + b[2]));
        }
        // With no end, the point is the middle of the north side. A node at (10, 0) sized 20 by 10
        // ends at (20, 0).
        double[] e = end == null ? new double[] {0, -h / 2} : end;
        l.add(new a.d.G(x + w / 2 + e[0], y + h / 2 + e[1]));
        return l;
    }
}
