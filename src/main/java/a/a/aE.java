/*
 * Contract of a layout algorithm that works on a K graph.
 */
package a.a;

/**
 * Core layouter: lays out a layout graph.
 */
public interface aE {
    boolean canLayout(K g);

    void doLayout(K g);
}
