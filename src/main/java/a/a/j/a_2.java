/*
 * Hook run by aL for each node, between its children and its placer.
 */
package a.a.j;

/**
 * Processor that the tree layouter runs after a node's children are placed and before the node's
 * placer places them under it.
 */
public interface a_2 {
    void a();
}
