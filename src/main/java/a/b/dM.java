/*
 * Empty class whose private constructor prevents any instance from being made.
 */
package a.b;

/**
 * Access tag of the realizer-configuration registry's constructor.
 */
final class dM {
    private dM() {
    }
}
