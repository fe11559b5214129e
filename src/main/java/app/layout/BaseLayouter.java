/*
 * Base for modules that run a diagram layouter on their own graph, optionally restoring node
 * positions when the run fails.
 */
package app.layout;

import diagram.layout.Layouter;
import diagram.view.Graph;

/**
 * Layout module that runs a diagram layouter on its graph.
 */
public abstract class BaseLayouter extends AbstractLayouter {
    private boolean buffered;

    protected BaseLayouter(String name) {
        super(name);
    }

    /** Buffered: when the layouter fails, the graph gets its node positions back. */
    public void setBuffered(boolean buffered) {
        this.buffered = buffered;
    }

    /** Runs the layouter on the module's graph. */
    protected void launchLayouter(Layouter layouter) {
        final Graph graph = getGraph();
        // The backup is taken before the run so that a failure can roll back to it; without
        // buffered, a failed run leaves the graph as the layouter left it.
        if (buffered) {
            graph.backupState();
        }
        try {
            layouter.doLayout(graph);
        } catch (RuntimeException | Error e) {
            if (buffered) {
                graph.restoreState();
            }
            throw e;
        }
    }
}
