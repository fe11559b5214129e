/*
 * Checks the run protocol of AbstractLayouter through Probe. Probe's layoutGraph records its
 * thread and an event, and can throw a preset failure. listen() logs every listener callback into
 * the same event list, so one list shows the order of callbacks and layout work. Runs are
 * synchronous through doLayout and on another thread through doLayoutAsync, whose end the test
 * awaits on the latch counted down in finished. Settings come lazily from createSettings.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import diagram.option.Settings;
import diagram.view.Graph;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class AbstractLayouterTest {
    static class Probe extends AbstractLayouter {
        /**
         * A copy-on-write list, because the async test appends from the layout thread while the
         * test thread reads.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        RuntimeException failure;
        Thread thread;
        /**
         * Counts createSettings calls to show that settings are built only once.
         */
        int settingsMade;

        Probe() {
            super("probe");
        }

        protected Settings createSettings() {
            settingsMade++;
            Settings s = new Settings(getName());
            s.addInt("SPACING", 5, 0, 100);
            return s;
        }

        protected void layoutGraph() {
            thread = Thread.currentThread();
            events.add("layout");
            if (failure != null) {
                throw failure;
            }
        }
    }

    /**
     * The empty subclasses form the chain Probe, Tuned, MoreTuned. The last test expects MoreTuned
     * to read SPACING as 55 instead of the 5 set in the inherited createSettings.
     */
    static class Tuned extends Probe {
    }

    static class MoreTuned extends Tuned {
    }

    private final Probe probe = new Probe();
    private final Graph graph = new Graph();

    private void listen(boolean handle, CountDownLatch done) {
        probe.addListener(new LayoutListener() {
            public void preparing(AbstractLayouter l) {
                probe.events.add("preparing");
            }

            public void layoutStarted(AbstractLayouter l) {
                probe.events.add("started");
            }

            public void layoutFinished(AbstractLayouter l) {
                probe.events.add("finished");
            }

            public void finished(AbstractLayouter l) {
                probe.events.add("done");
                done.countDown();
            }

            // The returned flag tells the layouter whether the error counts as handled.
            public boolean error(AbstractLayouter l, Throwable e) {
                probe.events.add("error " + e.getMessage());
                return handle;
            }
        });
    }

    @Test
    public void listenersAreToldThePhasesInOrder() {
        listen(false, new CountDownLatch(1));
        graph.createNode(3, 4, 10, 10);
        probe.doLayout(graph);
        assertEquals(List.of("preparing", "started", "layout", "finished", "done"), probe.events);
        // After a normal run, the graph's saved state can be restored and no change is left open.
        assertTrue(graph.restoreState());
        assertFalse(graph.isChanging());
    }

    @Test
    public void errorsAreRethrownUnlessAListenerHandlesThem() {
        listen(false, new CountDownLatch(1));
        probe.failure = new IllegalStateException("boom");
        try {
            probe.doLayout(graph);
            fail();
        } catch (IllegalStateException e) {
            assertSame(probe.failure, e);
        }
        // Index 3 directly follows layout: neither finished nor done is logged after a failure,
        // and the graph is still closed for changes.
        assertEquals("error boom", probe.events.get(3));
        assertFalse(graph.isChanging());
    }

    @Test
    public void aHandledErrorEndsTheRunQuietly() {
        listen(true, new CountDownLatch(1));
        probe.failure = new IllegalStateException("boom");
        probe.doLayout(graph);
        // A handled error ends the run without an exception and, again, without finished or done.
        assertEquals(List.of("preparing", "started", "layout", "error boom"), probe.events);
    }

    @Test
    public void asyncRunsInAThreadNamedAfterTheModuleAtLowestPriority() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        listen(false, done);
        // With the module disabled, the async run still completes, and restoreState() afterwards
        // returns false.
        probe.setEnabled(false);
        probe.doLayoutAsync(graph);
        // The 10 second limit keeps a hung run from blocking the suite. await also makes the
        // thread field written on the worker visible here.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("probe", probe.thread.getName());
        assertEquals(Thread.MIN_PRIORITY, probe.thread.getPriority());
        assertFalse(graph.restoreState());
    }

    @Test
    public void settingsAreMadeOnceWithDefaultsFromTheNearestBundle() {
        assertEquals(5, probe.getSettings().getInt("SPACING"));
        assertSame(probe.getSettings(), probe.getSettings());
        assertEquals(1, probe.settingsMade);
        assertEquals(55, new MoreTuned().getSettings().getInt("SPACING"));
    }
}
