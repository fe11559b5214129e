package a.b;

/**
 * Slot of a realizer configuration.
 */
public interface im {
}
