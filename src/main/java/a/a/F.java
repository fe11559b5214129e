/*
 * Holds one side value, given at construction and never changed; f and kind both return it, kind
 * widened to an int.
 */
package a.a;

/**
 * Port constraint: the side of a node where an edge must end: 0 any, 1 north, 2 south, 4 east,
 * 8 west.
 */
public class F implements app.layout.EdgeStyle {
    private final byte a;

    public F(byte side) {
        this.a = side;
    }

    public byte f() {
        return a;
    }

    public int kind() {
        return f();
    }
}
