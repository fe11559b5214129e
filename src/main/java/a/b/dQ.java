/*
 * Rewrites a path in place, dropping repeated and collinear line points. Consecutive line points
 * gather in a run whose first entry is the current point. A run is written out whenever a move,
 * curve or close appears, and once more at the end. The rebuilt path then replaces the original's
 * content.
 */
package a.b;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Path post-processing.
 */
final class dQ {
    private dQ() {
    }

    /**
     * Drops the line points of the path that repeat the point before them or lie on the straight
     * line between their neighbours; curves and closings stay.
     */
    static void a(f graph, GeneralPath path) {
        // Keeps the winding rule, so fills of the rewritten path match the original.
        GeneralPath out = new GeneralPath(path.getWindingRule());
        List<double[]> run = new ArrayList<>();
        double[] c = new double[6];
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            if (type == PathIterator.SEG_LINETO) {
                double[] last = run.get(run.size() - 1);
                // An exact repeat of the last point is skipped without being added.
                if (last[0] != c[0] || last[1] != c[1]) {
                    // The previous point is dropped when it lies on the way to the new one: (0,0),
                    // (5,0), (10,0) keeps only (0,0) and (10,0).
                    if (run.size() > 1 && straight(run.get(run.size() - 2), last, c)) {
                        run.remove(run.size() - 1);
                    }
                    run.add(new double[] {c[0], c[1]});
                }
                continue;
            }
            // Starts at 1 because the run's first entry is already the current point of out.
            for (int i = 1; i < run.size(); i++) {
                out.lineTo(run.get(i)[0], run.get(i)[1]);
            }
            run.clear();
            if (type == PathIterator.SEG_MOVETO) {
                out.moveTo(c[0], c[1]);
            } else if (type == PathIterator.SEG_QUADTO) {
                out.quadTo(c[0], c[1], c[2], c[3]);
            } else if (type == PathIterator.SEG_CUBICTO) {
                out.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]);
            } else {
                out.closePath();
            }
            // The point after this segment opens the next run; after a close, it is the one
            // getCurrentPoint reports.
            run.add(new double[] {out.getCurrentPoint().getX(), out.getCurrentPoint().getY()});
        }
        for (int i = 1; i < run.size(); i++) {
            out.lineTo(run.get(i)[0], run.get(i)[1]);
        }
        path.reset();
        path.append(out, false);
    }

    /** Whether b lies on the way from a to c. */
    private static boolean straight(double[] a, double[] b, double[] c) {
        double ux = b[0] - a[0];
        double uy = b[1] - a[1];
        double vx = c[0] - b[0];
        double vy = c[1] - b[1];
        // A zero cross product means the points are collinear, and a non-negative dot product
        // means no turn back. (0,0), (5,0), (3,0) fails, so (5,0) stays.
        return ux * vy == uy * vx && ux * vx + uy * vy >= 0;
    }
}
