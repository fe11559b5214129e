/*
 * Runs the layout stage returned by et.c() and checks where edge end points land. Edges are tied,
 * through a map under et.b, to an edge of a second graph whose ends have ports. partner() builds
 * that edge, and each test fills partnerOf and registers it before the run. With et(aL(H), true) a
 * core layout runs first; with et(null, false) only the point handling is checked.
 */
package a.b;

import static org.junit.Assert.assertEquals;

import a.a.K;
import a.a.j.H;
import a.a.j.aL;
import a.d.G;
import a.f.p;
import a.f.t;
import a.f.u;
import org.junit.Test;

public class dvTest {
    private final K graph = new K();
    private final u parent = graph.a(0, 0, 40, 20);
    private final am partners = new am();
    private final u partnerSource = partners.a(new b5());
    private final u partnerTarget = partners.a(new b5());
    private final p partnerOf = new p();

    /** A partner edge whose source sits on the east side and target on the north side. */
    private t partner() {
        t e = partners.a(partnerSource, partnerTarget);
        // Ends 0 and 1 get opposite flags, and the lines below give each end node's port an eP
        // offset, so every partner carries both ends.
        partners.a(e, 0, true);
        partners.a(e, 1, false);
        partners.a(partnerSource).a(0).a(new eP(0.5, 0));
        partners.a(partnerTarget).a(1).a(new eP(0, -0.5));
        return e;
    }

    @Test
    public void ownPointsMoveMarkedEdgesOntoPartnerPorts() {
        t marked = graph.a(parent, graph.a(0, 50, 30, 10));
        t unmarked = graph.a(parent, graph.a(50, 50, 30, 10));
        t e = partner();
        partnerOf.put(marked, e);
        partnerOf.put(unmarked, e);
        graph.a(et.b, partnerOf);
        p ports = new p();
        // Only marked gets an F(0) entry, and the same map is registered under both al.c and al.b.
        ports.put(marked, new a.a.F((byte) 0));
        graph.a(a.a.al.c, ports);
        graph.a(a.a.al.b, ports);
        new et(new aL(new H()), true).c().doLayout(graph);
        // marked's source moves to (20, 0) while unmarked's stays at (0, 10), yet both targets
        // become (0, -5). Only the source side follows the F entry.
        assertEquals(new G(20, 0), graph.d(marked).d());
        assertEquals(new G(0, -5), graph.d(marked).b());
        assertEquals(new G(0, 10), graph.d(unmarked).d());
        assertEquals(new G(0, -5), graph.d(unmarked).b());
    }

    @Test
    public void sharedPortsShareThePointOfTheFirstEdgeThatIsNoSelfLoop() {
        u child = graph.a(0, 50, 30, 10);
        t loop = graph.a(parent, parent);
        t first = graph.a(parent, child);
        t second = graph.a(parent, child);
        t e = partner();
        for (t edge : new t[] {loop, first, second}) {
            partnerOf.put(edge, e);
        }
        graph.a(et.b, partnerOf);
        // The self-loop gets its own point first, and that point must not be the one shared.
        graph.d(loop).a(new G(-20, -10));
        graph.d(first).a(new G(5, 10));
        graph.d(first).b(new G(-15, 0));
        new et(null, false).c().doLayout(graph);
        // All three edges, the self-loop included, take first's source (5, 10), and second also
        // takes first's target.
        for (t edge : new t[] {loop, first, second}) {
            assertEquals(new G(5, 10), graph.d(edge).d());
        }
        assertEquals(new G(-15, 0), graph.d(second).b());
    }

    @Test
    public void withoutPartnerDataOnlyTheCoreRuns() {
        u child = graph.a(0, 50, 30, 10);
        t edge = graph.a(parent, child);
        new et(new aL(new H()), true).c().doLayout(graph);
        assertEquals(new G(0, 10), graph.d(edge).d());
        assertEquals(20, graph.b_4(child).b(), 0);
        // An empty graph without any data must run through without error.
        new et(null, false).c().doLayout(new K());
    }
}
