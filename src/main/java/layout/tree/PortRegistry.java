/*
 * Four side methods, each taking an index and an out flag.
 */
package layout.tree;

/**
 * Port registry of a node's in-edge: bends beside the node's sides.
 */
public interface PortRegistry {
    void addTop(int index, boolean out);

    void addBottom(int index, boolean out);

    void addLeft(int index, boolean out);

    void addRight(int index, boolean out);
}
