/*
 * Sink for a node's style; a.f.p stores it as a map entry.
 */
package app.graph;

/**
 * Records the style a node is placed with.
 */
public interface LayoutRecorder {
    void record(GraphNode node, Object style);
}
