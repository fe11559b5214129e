/*
 * Keeps a module's listeners and fires each phase to them in insertion order; fireError also
 * stores whether any listener handled the error, which isErrorHandled reads back.
 */
package app.layout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The listeners of a layout module, told in the order they were added.
 */
public class ListenerList {
    private final AbstractLayouter owner;
    /**
     * Copy-on-write, so a listener that adds or removes listeners during a fire does not disturb
     * the iteration already running.
     */
    private final List<LayoutListener> listeners = new CopyOnWriteArrayList<>();
    private boolean errorHandled;

    public ListenerList(AbstractLayouter owner) {
        this.owner = owner;
    }

    public void add(LayoutListener listener) {
        listeners.add(listener);
    }

    public void remove(LayoutListener listener) {
        listeners.remove(listener);
    }

    public LayoutListener[] toArray() {
        // Returns a new array on each call, unaffected by later changes.
        return listeners.toArray(new LayoutListener[0]);
    }

    private void fire(Consumer<LayoutListener> event) {
        for (LayoutListener l : listeners) {
            event.accept(l);
        }
    }

    public void firePreparing() {
        fire(l -> l.preparing(owner));
    }

    public void fireLayoutStarted() {
        fire(l -> l.layoutStarted(owner));
    }

    public void fireLayoutFinished() {
        fire(l -> l.layoutFinished(owner));
    }

    public void fireFinished() {
        fire(l -> l.finished(owner));
    }

    /** Tells every listener of the error; it counts as handled when one of them handles it. */
    public void fireError(Throwable error) {
        boolean handled = false;
        for (LayoutListener l : listeners) {
            // Non-short-circuit OR, so every listener is told even after one returns true.
            handled |= l.error(owner, error);
        }
        // Overwritten on each fireError; with no listeners it becomes false.
        errorHandled = handled;
    }

    /** Whether the last error was handled. */
    public boolean isErrorHandled() {
        return errorHandled;
    }
}
