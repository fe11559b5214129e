/*
 * Lays out a node's children in rows, reading an int rank for each child from the map stored under
 * o; when no map is registered, an S is used. A first pass over the child edges packs each child
 * sideways in its row and starts a new row whenever the rank rises. A second pass over the same
 * edges gives each edge three ports, and the middle one moves down with each new row. Finally the
 * layout is aligned, bounded by the first and last child, and given port flags by front type.
 */
package a.a.j;

import java.util.Comparator;

/**
 * Places the children of a node in rows. The row of each child is read from the data registered
 * under {@link #o}.
 */
public class J extends D {

    /**
     * Applied to the whole layout once the rows are built; u.g unless a constructor or a(u) sets
     * another value.
     */
    private u alignment;

    /**
     * Key passed to node.e().b(...) to look up the rank map.
     */
    public static final Object o = "y.layout.tree.GridNodePlacer.GRID_DPKEY";

    /**
     * Creates a new instance of this node placer with default settings.
     */
    public J() {
        this(ap.i);
    }

    public J(final ap frontPolicy) {
        this(frontPolicy, u.g);
    }

    public J(final ap frontPolicy, final u type) {
        super(frontPolicy);
        this.alignment = type;
    }

    protected byte d(a.f.u node) {
        return 0;
    }

    protected al a(a.f.u node, byte frontType) {
        al layout = b(node);
        if (node.a_4() == 0) {
            a(node, frontType, layout);
            return layout;
        }

        // With no registered map, an S built from null stands in.
        a.f.E levelMap = node.e().b(o);
        if (levelMap == null) {
            levelMap = new S(null);
        }

        // The visitor gets the same map the rows are read from, and node.b runs it before any row
        // is built.
        j visitor = new j(this, levelMap);
        node.b(visitor);

        layout.g(-layout.c() - j);

        double startY = -Double.MAX_VALUE;
        // The first child's rank, so that child opens the first row without counting as a row
        // change.
        int currentRank = levelMap.getInt(node.i().e());
        a.d.j bounds = a_4(0.0);
        a.d.j preRowBounds = a_4(0.0);

        al firstWestNodeLayout = null;
        al lastEastNodeLayout = null;

        // nodeList holds node.h(); the top-gap helper scans it for the nodes of a single rank.
        a.f.r nodeList = new a.f.r(node.h());
        int level = currentRank;
        double maxTopGap = a(nodeList, level, levelMap);

        a.f.B successors = node.c_3();

        while (successors.c()) {

            a.f.u curNode = successors.a().e();
            int rank = levelMap.getInt(curNode);
            // a higher rank starts a new row
            if (rank > currentRank) {
                // Only a rise in rank starts a row, at j below the largest c() seen so far; a
                // lower rank just becomes the current rank and the child stays in the row. With
                // startY = 80 and j = 20, the new row line is at 100.
                preRowBounds = a_4(startY + j);
                bounds = a_4(0.0);
                maxTopGap = a(nodeList, rank, levelMap);
            }
            currentRank = rank;

            al nl = a(curNode);
            if (firstWestNodeLayout == null) {
                firstWestNodeLayout = nl;
            }
            lastEastNodeLayout = nl;

            // Children with a smaller top gap are shifted further, so the tops of a row line up.
            // With j = 20, maxTopGap = 10 and a gap of 4, the offset is 26.
            nl.e(preRowBounds, j + (maxTopGap - a(nl, true)));
            // The child's a(3) line is set from its k(), and after placement bounds receives the
            // same segment at the child's m().
            double connectorY = nl.k();
            nl.a(3).b(0.0, connectorY, nl.m());

            // A copy of the row line, widened by j on both sides, is the line the child is placed
            // against with spacing j.
            a.d.j xBounds = bounds.a(false, false);
            xBounds.a(j, j, true);
            nl.a(xBounds, j);
            bounds.a(0.0, connectorY, nl.m());
            nl.h(bounds);

            nl.o();
            // startY keeps the largest c() of all placed children, and the next row starts from
            // it.
            startY = Math.max(startY, nl.c());
            successors.d();
        }

        alignment.a(layout, h_2, j);
        layout.o();

        // place ports for connecting to the descendants
        startY = -Double.MAX_VALUE;
        currentRank = levelMap.getInt(node.i().e());
        bounds = a_4(0.0);

        double tgap = a(layout, false);
        double bgap = a(layout, true);
        // innerHeight is f() less both gaps; port1 sits half of it, plus the top gap and j, above
        // bounds.b().
        double innerHeight = layout.f() - bgap - tgap;

        ah port1 = new ah(new a.d.G(0.0, bounds.b() - 0.5 * innerHeight - tgap - j));
        ah port2 = new ah(new a.d.G(0.0, bounds.b()));
        // port3 lies at half of the first child's t() on the x axis.
        ah port3 = new ah(new a.d.G(firstWestNodeLayout.t() / 2.0, 0.0));

        for (successors = node.c_3(); successors.c(); successors.d()) {
            a.f.t nc = successors.a();
            a.f.u curNode = nc.e();

            al nl = a(curNode);
            int rank = levelMap.getInt(curNode);

            // On each rank rise, port2 moves to bounds.b() + startY + j, where startY is the
            // largest c() from earlier rows, so later rows get a lower middle port.
            if (rank > currentRank) {
                port2 = new ah(new a.d.G(0.0, bounds.b() + startY + j));
                currentRank = rank;
            }

            q pd = a(nc, nl);
            // Each edge gets port2, port3 and port1 in that order, then g(1), b(2), g(3) and
            // c_3().
            pd.e(port2);
            pd.e(port3);
            pd.e(port1);
            pd.g(1);

            pd.b(2);
            pd.g(3);
            pd.c_3();

            startY = Math.max(startY, nl.c());
        }

        layout.a(h_2);

        // The bounds run from the smaller of layout.t() and the first child's m() to the larger of
        // layout.d() and the last child's m(), at the first child's k().
        if (firstWestNodeLayout != null) {
            layout.g(new a.d.j(Math.min(layout.t(), firstWestNodeLayout.m()),
                    Math.max(layout.d(), lastEastNodeLayout.m()),
                    firstWestNodeLayout.k()));
        }
        a(node, frontType, layout);

        return layout;
    }

    /**
     * Returns the largest top gap among the nodes in nodeList whose rank equals level, or 0 when
     * none match; each matching node is wrapped in a fresh al from its entry in m.
     */
    private double a(a.f.r nodeList, int level, a.f.E levelMap) {
        a.f.j nit = nodeList.b_4();

        double maxGap = 0.0;

        while (nit.c()) {
            a.f.u node = nit.a_4();
            int rank = levelMap.getInt(node);
            if (rank == level) {
                al nl = new al(k, (aX) m.get(node));
                maxGap = Math.max(maxGap, a(nl, true));
            }
            nit.d();
        }
        return maxGap;
    }

    /**
     * The top gap is n().getMinY() less e(), and the bottom gap is c() less n().getMaxY(); with
     * getMinY() = 15 and e() = 5, the top gap is 10.
     */
    private double a(al nl, boolean top) {
        if (top) {
            return nl.n().getMinY() - nl.e();
        } else {
            return nl.c() - nl.n().getMaxY();
        }
    }

    /**
     * A line at the given position that is open on both sides.
     */
    private a.d.j a_4(final double pos) {
        return new a.d.j(-Double.MAX_VALUE, Double.MAX_VALUE, pos);
    }

    public Comparator a() {
        return new P(this);
    }

    /**
     * Sets flags by frontType and c(node).f(). Unlike H and I, no closing g, f, c or b(1) call
     * follows, and nothing at all runs when l() is null.
     */
    private void a(a.f.u node, byte frontType, al layout) {
        if (node.l() == null) {
            return;
        }
        a.a.F ps = c(node);
        r pc = a(node, layout);

        switch (frontType) {
        case 0:
            switch (ps.f()) {
            case 1:
                pc.b(0, true);
                break;
            case 2:
                pc.e(0, true);
                break;
            case 8:
                pc.d(0, true);
                pc.b(1, true);
                break;
            }
            break;
        case 1:
            switch (ps.f()) {
            case 2:
                pc.e(0, true);
                pc.c(0, true);
                break;
            case 4:
                pc.c(0, true);
                break;
            case 8:
                pc.d(0, true);
                break;
            }
            break;
        case 2:
            switch (ps.f()) {
            case 1:
                pc.b(0, true);
                pc.d(1, true);
                break;
            case 2:
                pc.e(0, true);
                pc.c(1, true);
                break;
            case 8:
                pc.d(1, true);
                break;
            default:
                pc.c(1, true);
            }
            break;
        case 3:
            switch (ps.f()) {
            case 1:
                pc.b(0, true);
                break;
            case 2:
                pc.e(0, true);
                break;
            case 4:
                pc.c(0, true);
                pc.b(0, true);
                break;
            }
            break;
        }
        layout.j();
    }

    public u a_5() {
        return alignment;
    }

    /**
     * Takes effect the next time a layout is computed.
     */
    public void a(final u type) {
        this.alignment = type;
    }
}
