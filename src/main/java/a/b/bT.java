/*
 * Holds a compile-time constant flag; the class cannot be instantiated.
 */
package a.b;

/**
 * Build flags.
 */
final class bT {
    /** Stays false in this build. */
    static final boolean j = false;

    private bT() {
    }
}
