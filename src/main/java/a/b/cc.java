/*
 * Empty class whose private constructor prevents any instance from being made.
 */
package a.b;

/**
 * Access tag of the port stage's constructor.
 */
final class cc {
    private cc() {
    }
}
