/*
 * Piecewise-constant function over a position axis, kept as an unordered list of {from, to, value}
 * arrays. The three merge methods share one private routine that splits existing segments around
 * the new range. Ends at plus or minus Double.MAX_VALUE mean unbounded.
 */
package a.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Border line: segments over a position axis, each with a value. Positions no segment covers have
 * no value.
 */
public class j {
    /**
     * Every public constructor adds one segment, so the list is empty only inside the private
     * constructor, until a copy fills it.
     */
    private List<double[]> a = new ArrayList<>();

    /** One segment over the whole axis. */
    public j(double value) {
        this(-Double.MAX_VALUE, Double.MAX_VALUE, value);
    }

    public j(double from, double to, double value) {
        a.add(new double[] {from, to, value});
    }

    private j() {
    }

    /** Largest value. */
    public double b() {
        double m = -Double.MAX_VALUE;
        for (double[] s : a) {
            m = Math.max(m, s[2]);
        }
        return m;
    }

    /** Smallest value. */
    public double c() {
        double m = Double.MAX_VALUE;
        for (double[] s : a) {
            m = Math.min(m, s[2]);
        }
        return m;
    }

    /** Smallest (other - this) over the positions both cover; Double.MAX_VALUE when there are none. */
    public double e(j other) {
        double d = Double.MAX_VALUE;
        for (double[] s : a) {
            for (double[] o : other.a) {
                // Touching ends count as overlap: this [0, 10] at 2 against other [5, 20] at 7
                // gives 5.
                if (Math.max(s[0], o[0]) <= Math.min(s[1], o[1])) {
                    d = Math.min(d, o[2] - s[2]);
                }
            }
        }
        return d;
    }

    /** Merges a segment, keeping the larger value where it meets existing ones. */
    public void a(double from, double to, double value) {
        a(from, to, value, 1);
    }

    /** Overwrites the values over a segment. */
    public void b(double from, double to, double value) {
        a(from, to, value, 0);
    }

    /** Merges a segment, keeping the smaller value where it meets existing ones. */
    public void c(double from, double to, double value) {
        a(from, to, value, -1);
    }

    /** mode 1 keeps the larger value, -1 the smaller, 0 the new one. */
    private void a(double from, double to, double value, int mode) {
        // n collects the result; free holds the parts of [from, to] that no existing segment
        // covers, and those parts get value at the end.
        List<double[]> n = new ArrayList<>();
        List<double[]> free = new ArrayList<>();
        free.add(new double[] {from, to});
        for (double[] s : a) {
            if (s[1] < from || s[0] > to) {
                n.add(s);
                continue;
            }
            // These two checks keep any part of the old segment that sticks out on either side,
            // with its old value.
            if (s[0] < from) {
                n.add(new double[] {s[0], from, s[2]});
            }
            if (s[1] > to) {
                n.add(new double[] {to, s[1], s[2]});
            }
            double lo = Math.max(s[0], from);
            double hi = Math.min(s[1], to);
            double v = mode == 0 ? value : mode > 0 ? Math.max(value, s[2]) : Math.min(value, s[2]);
            // Example for mode 1: [0, 10] at 5 merged with [5, 15] at 3 gives [0, 5] at 5, [5, 10]
            // at max 5, and the uncovered rest [10, 15] at 3. A segment that only touches an end
            // of the range yields a zero-length piece.
            n.add(new double[] {lo, hi, v});
            List<double[]> rest = new ArrayList<>();
            for (double[] f : free) {
                if (f[0] < lo) {
                    rest.add(new double[] {f[0], Math.min(f[1], lo)});
                }
                if (f[1] > hi) {
                    rest.add(new double[] {Math.max(f[0], hi), f[1]});
                }
            }
            free = rest;
        }
        for (double[] f : free) {
            n.add(new double[] {f[0], f[1], value});
        }
        // The list is replaced as a whole, so a list returned earlier by a() no longer follows
        // this border.
        a = n;
    }

    /** A copy, its positions mirrored when mirror is set and its values negated when negate is. */
    public j a(boolean mirror, boolean negate) {
        j c = new j();
        for (double[] s : a) {
            // Mirroring swaps and negates the ends so that from stays below to: [2, 5] becomes
            // [-5, -2].
            c.a.add(mirror ? new double[] {-s[1], -s[0], negate ? -s[2] : s[2]}
                    : new double[] {s[0], s[1], negate ? -s[2] : s[2]});
        }
        return c;
    }

    /**
     * Grows every segment by before and after; where grown segments meet, the larger value wins
     * when keepLarger is set, else the later segment's.
     */
    public void a(double before, double after, boolean keepLarger) {
        // Starts from an empty list and merges each grown segment in, so grown segments meet only
        // each other; with keepLarger false, the later one in list order overwrites.
        List<double[]> old = a;
        a = new ArrayList<>();
        for (double[] s : old) {
            // Clamped so that growing an unbounded end keeps it at Double.MAX_VALUE in size
            // instead of overflowing to infinity.
            a(Math.max(-Double.MAX_VALUE, s[0] - before), Math.min(Double.MAX_VALUE, s[1] + after), s[2],
                    keepLarger ? 1 : 0);
        }
    }

    /** Moves positions by dp and values by dv. */
    public void d(double dp, double dv) {
        for (double[] s : a) {
            // Unbounded ends are left as they are, so they stay unbounded; the arrays are changed
            // in place.
            s[0] = s[0] == -Double.MAX_VALUE ? s[0] : s[0] + dp;
            s[1] = s[1] == Double.MAX_VALUE ? s[1] : s[1] + dp;
            s[2] += dv;
        }
    }

    /** Merges every segment of other, keeping the larger (max) or smaller value. */
    public void a(j other, boolean max) {
        for (double[] s : other.a) {
            a(s[0], s[1], s[2], max ? 1 : -1);
        }
    }

    /** The segments as {from, to, value}. */
    public List<double[]> a() {
        return a;
    }
}
