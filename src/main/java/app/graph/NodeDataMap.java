/*
 * Boolean lookup per node; a.f.E extends it for graph data providers.
 */
package app.graph;

/**
 * Data registered for the nodes of a graph.
 */
public interface NodeDataMap {
    boolean getBool(Object node);
}
