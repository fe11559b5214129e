/*
 * Value object that carries one bend point from the caller into q.e, which converts its y.
 */
package a.a.j;

/**
 * A bend handed to a connector ({@link q#e(ah)}): its x is an offset from the point where the
 * parent's connector meets the child's shape, its y is absolute when handed over; from then on it
 * moves with the child's shape.
 */
public class ah {
    final a.d.G offset;

    public ah(a.d.G offset) {
        this.offset = offset;
    }
}
