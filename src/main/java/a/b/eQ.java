/*
 * Turns a point into a port parameter for a realizer; the one shared instance is held in a.
 */
package a.b;

import java.awt.geom.Point2D;

/**
 * Port model: places a port at a point kept inside its realizer's frame.
 */
public class eQ {
    static final eQ a = new eQ();

    /** The parameter for the point, moved into the realizer's frame first. */
    public eP a(b5 realizer, a.d.G point) {
        Point2D p = new Point2D.Double(point.c(), point.a());
        new du(realizer.x, realizer.x + realizer.w, realizer.y, realizer.y + realizer.h).a(p);
        // A zero width or height gives 0 instead of dividing by zero; otherwise x 30 in a frame
        // starting at 10 and 40 wide gives 20 / 40 - 0.5 = 0.
        return new eP(realizer.w == 0 ? 0 : (p.getX() - realizer.x) / realizer.w - 0.5,
                realizer.h == 0 ? 0 : (p.getY() - realizer.y) / realizer.h - 0.5);
    }
}
