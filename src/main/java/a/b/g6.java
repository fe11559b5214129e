package a.b;

/**
 * Hints for a path calculator.
 */
public interface g6 {
}
