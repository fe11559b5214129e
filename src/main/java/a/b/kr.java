/*
 * Factory: each call wraps the given scale in a new dt built with this instance.
 */
package a.b;

/**
 * Hands out scales that pass a wrapped scale through.
 */
public class kr {
    /** A scale answering the same values as scale. */
    public a.i.aP a(a.i.aP scale) {
        return new dt(this, scale);
    }
}
