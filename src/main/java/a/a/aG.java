/*
 * Holds an optional delegate layouter. With no core set, a runs no layout and b reports true.
 * Subclasses call them around their own steps.
 */
package a.a;

/**
 * Layout stage: wraps a core layouter.
 */
public abstract class aG implements aE {
    private aE core;

    /** Sets the core layouter. */
    public void d(aE core) {
        this.core = core;
    }

    /** Runs the core layouter, if any. */
    protected void a(K g) {
        if (core != null) {
            core.doLayout(g);
        }
    }

    /** Whether the core layouter, if any, can lay the graph out. */
    protected boolean b(K g) {
        return core == null || core.canLayout(g);
    }
}
