/*
 * Holds inclusive x and y ranges, tests points against them and clamps Point2D objects in place.
 * The no-argument constructor spans every finite double, so nothing finite is clamped until bounds
 * change.
 */
package a.b;

import java.awt.geom.Point2D;

class du {
    public du() {
        this(-Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public du(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public double c() {
        return this.minX;
    }

    public void f(double minX) {
        this.minX = minX;
    }

    public double a() {
        return this.maxX;
    }

    public void e(double maxX) {
        this.maxX = maxX;
    }

    public double b() {
        return this.minY;
    }

    public void d(double minY) {
        this.minY = minY;
    }

    public double d() {
        return this.maxY;
    }

    public void a(double maxY) {
        this.maxY = maxY;
    }

    // Moves the point into the bounds.
    public void a(Point2D p) {
        // The maximum is applied before the minimum, so with minX 5, maxX 3 and x 4 the point ends
        // at 5.
        if (p.getX() > a()) {
            p.setLocation(a(), p.getY());
        }
        if (p.getX() < c()) {
            p.setLocation(c(), p.getY());
        }
        if (p.getY() > d()) {
            p.setLocation(p.getX(), d());
        }
        if (p.getY() < b()) {
            p.setLocation(p.getX(), b());
        }
    }

    /**
     * Collapses the y range to one value, pinning every clamped y to it.
     */
    public void b(double y) {
        d(y);
        a(y);
    }

    public void c(double x) {
        f(x);
        e(x);
    }

    /**
     * Edges count as inside.
     */
    boolean a(double x, double y) {
        return (c() <= x && x <= a() && b() <= y && y <= d());
    }

    private double minX;

    private double maxX;

    private double minY;

    private double maxY;
}
