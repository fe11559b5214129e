package layout.tree;

/**
 * Connector of the edge from a parent to a child.
 */
public interface PortHandler {
    /** Commits the bends. */
    void apply();

    /** Adds a bend half a spacing above the meeting point, k half spacings right. */
    void setPosition(int k);

    /** Adds a bend k half spacings left of the meeting point. */
    void setAlign(int k);
}
