/*
 * Tree-node view used by the layout code; a.f.u implements it with out-degree, out-edges as
 * children and its first in-edge.
 */
package app.graph;

/**
 * A node of a tree being laid out.
 */
public interface GraphNode {
    Object getGraph();

    int degree();

    /** The first child's cursor, or null. */
    NodeCursor getChildren();

    ItemCursor childCursor();

    /** The in-edge, or null. */
    Object getFirstEdge();
}
