/*
 * Stepwise cursor implemented by a.f.t, where next() gives its source's next out-edge.
 */
package app.graph;

/**
 * A cursor on one child of a node.
 */
public interface NodeCursor {
    /** The cursor on the next child, or null. */
    NodeCursor next();

    GraphNode node();
}
