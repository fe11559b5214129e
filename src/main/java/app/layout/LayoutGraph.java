/*
 * Graph view that offers node data maps looked up by key.
 */
package app.layout;

import app.graph.NodeDataMap;

/**
 * A graph with geometry and node data.
 */
public interface LayoutGraph {
    NodeDataMap getDataMap(Object key);
}
