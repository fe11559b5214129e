/*
 * Forward cursor over a node's children; a.f.B implements it over edges.
 */
package app.graph;

/**
 * A cursor over the children of a node.
 */
public interface ItemCursor {
    boolean hasNext();

    NodeCursor nodeCursor();

    void advance();
}
