/*
 * Expects dw, with a de set through a(), to return that de's result byte and to hand back its path
 * with redundant points dropped. Without a de it must throw. A last test expects kr().a() to give
 * an a.i.aP that reports the same values as the one passed in.
 */
package a.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class dwTest {
    private static final de ROUTER = (graph, hints, path, source, target) -> {
        // The router writes the source twice plus a collinear point (5, 0) between (0, 0) and (10,
        // 0). Simplification is expected to drop both.
        path.moveTo(source.getX(), source.getY());
        path.lineTo(source.getX(), source.getY());
        path.lineTo(5, 0);
        path.lineTo(target.getX(), 0);
        path.lineTo(target.getX(), target.getY());
        return 3;
    };

    /**
     * Flattens the path into x, y pairs from the first coordinates of each segment, which covers
     * the move and line segments used here.
     */
    private static List<Double> points(GeneralPath path) {
        List<Double> l = new ArrayList<>();
        double[] c = new double[6];
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            it.currentSegment(c);
            l.add(c[0]);
            l.add(c[1]);
        }
        return l;
    }

    @Test
    public void returnsInnerResultAndSimplifiesItsPath() {
        dw calculator = new dw(null);
        calculator.a(ROUTER);
        GeneralPath path = new GeneralPath();
        // Null hints are passed because ROUTER reads only the path and the two points.
        byte result = calculator.a(new f(), null, path, new java.awt.geom.Point2D.Double(0, 0),
                new java.awt.geom.Point2D.Double(10, 5));
        assertEquals(3, result);
        // Expected points are (0, 0), (10, 0) and (10, 5); the doubled start and (5, 0) are gone.
        assertEquals(List.of(0.0, 0.0, 10.0, 0.0, 10.0, 5.0), points(path));
    }

    @Test
    public void nullInnerThrows() {
        try {
            // Even with null points, the check for a missing inner one comes first.
            new dw(null).a(new f(), null, new GeneralPath(), null, null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Inner PathCalculator is null.", e.getMessage());
        }
    }

    @Test
    public void scaleThroughKrAnswersTheSameValues() {
        a.i.aP scale = new a.i.aP() {
            public double c() {
                return 0.25;
            }

            public double b_4() {
                return 3;
            }
        };
        a.i.aP wrapped = new kr().a(scale);
        assertArrayEquals(new double[] {0.25, 3}, new double[] {wrapped.c(), wrapped.b_4()}, 0);
    }
}
