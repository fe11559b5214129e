/*
 * Singleton value with no state; a private constructor allows no other instance.
 */
package a.a.j;

/**
 * Orientation of a placer's layout; {@link #i} leaves it unchanged.
 */
public final class ap implements layout.tree.LayerPolicy {
    public static final ap i = new ap();

    private ap() {
    }
}
