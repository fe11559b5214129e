/*
 * Immutable pair with no ordering check; AbstractNodePlacer.extentOf stores a y as min and an x as
 * max.
 */
package app.geom;

/**
 * A pair of values: a minimum and a maximum.
 */
public class Extent {
    private final double min;
    private final double max;

    public Extent(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
