/*
 * Checks that points are clamped into a range given as two x bounds, then two y bounds, and that
 * setters can collapse one axis to a point.
 */
package a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import org.junit.Test;

public class duTest {
    @Test
    public void movesPointsIntoBounds() {
        du bounds = new du(0, 10, 0, 5);
        Point2D p = new Point2D.Double(12, -3);
        bounds.a(p);
        assertEquals(new Point2D.Double(10, 0), p);
        // Both bounds are inclusive: (10, 5) lies inside, while 10.5 does not.
        assertTrue(bounds.a(10, 5));
        assertFalse(bounds.a(10.5, 5));
    }

    @Test
    public void minWinsOverMaxAndCollapseCallsFixBothEnds() {
        du bounds = new du(8, 2, 0, 5);
        Point2D p = new Point2D.Double(5, 1);
        // With a minimum of 8 above a maximum of 2, the minimum wins, so x 5 becomes 8.
        bounds.a(p);
        assertEquals(8, p.getX(), 0);
        // b(3) sets both b() and d() to 3, and c(4) sets c() and a() to 4.
        bounds.b(3);
        bounds.c(4);
        assertEquals(3, bounds.b(), 0);
        assertEquals(3, bounds.d(), 0);
        assertEquals(4, bounds.c(), 0);
        assertEquals(4, bounds.a(), 0);
    }
}
