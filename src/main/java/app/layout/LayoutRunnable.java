/*
 * Runnable that wraps a module's phases in a start/end change pair on its graph, with an optional
 * backup first.
 */
package app.layout;

import diagram.view.Graph;

import javax.swing.SwingUtilities;

/**
 * The asynchronous run of a layout module: in its own thread, what the synchronous run does. When
 * the run was started on the Swing event thread, the change is closed on that thread.
 */
public class LayoutRunnable implements Runnable {
    private final AbstractLayouter layouter;
    private final boolean enabled;
    private final boolean eventThread;

    public LayoutRunnable(AbstractLayouter layouter, boolean enabled, boolean eventThread) {
        this.layouter = layouter;
        this.enabled = enabled;
        this.eventThread = eventThread;
    }

    public void run() {
        final Graph graph = layouter.getGraph();
        // Called before try, so if starting the change fails, endChange is not called.
        graph.startChange();
        try {
            if (enabled) {
                graph.backupState();
            }
            layouter.executePhases();
        } finally {
            if (eventThread) {
                // Deferred to the Swing event thread; an exception from executePhases still
                // propagates out of run after this is queued.
                SwingUtilities.invokeLater(graph::endChange);
            } else {
                graph.endChange();
            }
        }
    }
}
