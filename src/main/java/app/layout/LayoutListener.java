/*
 * Callbacks for a module's phases; every method has a no-op default, so a listener overrides only
 * the phases it needs.
 */
package app.layout;

/**
 * Told of the phases of a layout module's run.
 */
public interface LayoutListener {
    default void preparing(AbstractLayouter layouter) {
    }

    default void layoutStarted(AbstractLayouter layouter) {
    }

    default void layoutFinished(AbstractLayouter layouter) {
    }

    default void finished(AbstractLayouter layouter) {
    }

    /** Told of an error in a phase; returns true when it handled the error. */
    default boolean error(AbstractLayouter layouter, Throwable error) {
        // The default of false leaves the error unhandled.
        return false;
    }
}
