/*
 * Value type for 2D points, compared by exact coordinates and printed as (x, y).
 */
package a.d;

/**
 * Immutable point: {@link #c()} its x, {@link #a()} its y.
 */
public final class G {
    private final double a;
    private final double b;

    public G(double x, double y) {
        this.a = x;
        this.b = y;
    }

    public double c() {
        return a;
    }

    public double a() {
        return b;
    }

    public boolean equals(Object o) {
        // Coordinates are compared with exact ==, so a point built from 0.1 + 0.2 differs from one
        // built from 0.3.
        return o instanceof G && ((G) o).a == a && ((G) o).b == b;
    }

    public int hashCode() {
        return Double.hashCode(a) * 31 + Double.hashCode(b);
    }

    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
