package a.b.b;

/**
 * Slot of a realizer configuration.
 */
public interface aW {
}
