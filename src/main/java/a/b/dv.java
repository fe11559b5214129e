package a.b;

import java.util.HashMap;
import java.util.Iterator;

final class dv extends a.a.aG {
    final private et owner;

    private dv(et owner) {
        this.owner = owner;
    }

    public boolean canLayout(a.a.K g) {
        return b(g);
    }

    public void doLayout(a.a.K g) {
        a(g);
        if (this.owner.b()) {
            c(g);
            if (!bT.j) {
                return;
            }
        }
        b_4(g);
    }

    private void c(a.a.K g) {
        boolean controlFlag = bT.j;
        a.f.E partnerMap = g.b(et.b);
        a.f.E sourcePortMap = g.b(a.a.al.c);

        a.f.E targetPortMap = g.b(a.a.al.b);

        // Nothing to do without the partner map or on an empty graph.
        if ((partnerMap == null) || (g.t() <= 0)) {
            return;
        }
        // Assumes the map holds an entry for g.k(); a missing one throws NullPointerException.
        am partners = (am) ((a.f.t) partnerMap.get(g.k()))
                .j();

        // One realizer and one port are reused for every edge; realizer.b resets the bounds before
        // each use.
        b5 realizer = new b5(et.f());
        eO port = realizer.a(0);

        for (a.f.B iter = g.v(); iter.c(); iter.d()) {
            a.f.t edge = iter.a();
            a.f.t partnerEdge = (a.f.t) partnerMap.get(edge);

            eO sourcePort = eO.a(partners, partnerEdge, true);
            if (sourcePort != null) {
                // Only edges marked in the source-port map are updated, and the port is written only
                // when the value changes.
                if (et.a(sourcePortMap, edge)) {
                    a.a.P bnds = g.b_4(edge.i());

                    realizer.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    port.a(sourcePort.j());
                    a.d.G point = eO.b(port);

                    a.a.bH edgeLayout = g.d(edge);
                    if (!point.equals(edgeLayout.d())) {
                        edgeLayout.a(point);
                    }
                }

            }

            eO targetPort = eO.a(partners, partnerEdge, false);
            if (targetPort != null) {
                // Same for the target end, using the edge.e() bounds and the target-port map.
                if (et.a(targetPortMap, edge)) {
                    a.a.P bnds = g.b_4(edge.e());

                    realizer.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    port.a(targetPort.j());
                    a.d.G point = eO.b(port);

                    a.a.bH edgeLayout = g.d(edge);
                    if (!point.equals(edgeLayout.b())) {
                        edgeLayout.b(point);
                    }

                }

            }

            if (controlFlag) {
                break;
            }
        }
    }

    private void b_4(a.a.K g) {
        boolean controlFlag = bT.j;

        a.f.E partnerMap = g.b(et.b);

        if ((partnerMap == null) || (g.t() <= 0)) {
            return;
        }
        am partners = (am) ((a.f.t) partnerMap.get(g.k()))
                .j();

        b5 realizer = new b5(et.f());

        eO port = realizer.a(0);
        // Groups edges by port; a source and a target port that are equal keys share one entry.
        HashMap portGroups = new HashMap();

        for (a.f.B iter = g.v(); iter.c(); iter.d()) {
            a.f.t edge = iter.a();
            a.f.t partnerEdge = (a.f.t) partnerMap.get(edge);

            eO sourcePort = eO.a(partners, partnerEdge, true);
            if (controlFlag) {
                return;
            }
            if (sourcePort != null) {
                e6 group = (e6) portGroups
                        .get(sourcePort);
                if (group == null) {
                    group = new e6();
                    portGroups.put(sourcePort, group);
                }

                // The value is recomputed only when group.c() holds, or group.f() holds and
                // edge.g() does not; otherwise the edge only joins the group.
                if ((group.c())
                        || ((group.f()) && (!edge.g()))) {
                    a.a.P bnds = g.b_4(edge.i());

                    realizer.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    port.a(
                            sourcePort.j().a().a(realizer, g.i_4(edge)));
                    group.a(eO.b(port));
                }

                group.b(edge);
            }

            eO targetPort = eO.a(partners, partnerEdge, false);
            if (targetPort != null) {
                e6 group = (e6) portGroups
                        .get(targetPort);
                if (group == null) {
                    group = new e6();
                    portGroups.put(targetPort, group);
                }

                if ((group.c()) || ((group.f()) && (!edge.g()))) {
                    a.a.P bnds = g.b_4(edge.e());

                    realizer.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    port.a(
                            targetPort.j().a().a(realizer, g.j(edge)));
                    group.a(eO.b(port));
                }

                group.a(edge);
            }

            if (controlFlag) {
                break;
            }
        }

        // Give all edges that share a port the same point.
        Iterator it = portGroups.values()
                .iterator();
        while (it.hasNext()) {
            e6 group = (e6) it.next();

            Iterator edges;
            for (edges = group.a(); edges.hasNext();) {
                a.a.bH edgeLayout = g.d(edges.next());

                edgeLayout.b(group.d());
                if (controlFlag) {
                    break;
                }
            }
            edges = group.e();

            while (edges.hasNext()) {
                a.a.bH edgeLayout = g.d(edges.next());

                edgeLayout.a(group.d());
                if (controlFlag) {
                    break;
                }
            }
        }
    }

    dv(et owner,
       cc accessTag) {
	    this(owner);
	}
    }
