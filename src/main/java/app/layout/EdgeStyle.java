package app.layout;

/**
 * The port constraint of an edge end.
 */
public interface EdgeStyle {
    /** The side: 0 any, 1 north, 2 south, 4 east, 8 west. */
    int kind();
}
