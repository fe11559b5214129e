/*
 * Immutable pair of fractions: (0, 0) is the centre, and -0.5 or 0.5 are the frame's edges, as eQ
 * computes them.
 */
package a.b;

/**
 * Model parameter of a port: its offset from the realizer's centre in fractions of the frame's
 * width and height.
 */
public class eP {
    final double x;
    final double y;

    public eP(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The model that makes such parameters. */
    public eQ a() {
        return eQ.a;
    }
}
