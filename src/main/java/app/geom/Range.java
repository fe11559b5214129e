/*
 * Border-line subclass that adds readable names for copying and growing.
 */
package app.geom;

/**
 * A border line: segments over a position axis, each with a value.
 */
public class Range extends a.d.j {
    public Range(double from, double to, double value) {
        super(from, to, value);
    }

    /** A copy, mirrored and negated as {@link a.d.j#a(boolean, boolean)} says. */
    public Range snapshot(boolean mirror, boolean negate) {
        Range r = new Range(0, 0, 0);
        // The constructor's placeholder segment is cleared first; this works because a() returns
        // the live list, and the copy's arrays are new.
        r.a().clear();
        r.a().addAll(a(mirror, negate).a());
        return r;
    }

    /** Grows every segment. */
    public void expand(double before, double after, boolean keepLarger) {
        a(before, after, keepLarger);
    }
}
