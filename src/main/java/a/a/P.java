/*
 * Mutable rectangle. The getters return x (d), y (b), width (c) and height (a). Only the corner
 * can change after construction; the size stays fixed.
 */
package a.a;

/**
 * Node layout: position of the upper left corner and size.
 */
public class P {
    private double a;
    private double b;
    private double c;
    private double d;

    public P(double x, double y, double width, double height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }

    public double d() {
        return a;
    }

    public double b() {
        return b;
    }

    public double c() {
        return c;
    }

    public double a() {
        return d;
    }

    /** Moves the upper left corner to (x, y). */
    public void a(double x, double y) {
        // Changes only the corner, so the width and height are kept.
        this.a = x;
        this.b = y;
    }
}
