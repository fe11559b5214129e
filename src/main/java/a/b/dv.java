package a.b;

import java.util.HashMap;
import java.util.Iterator;

final class dv extends a.a.aG {
    final private et this$0;

    private dv(et owner) {
		super();

        this.this$0 = owner;
    }

    public boolean canLayout(a.a.K g) {
        return b(g);
    }

    public void doLayout(a.a.K g) {
        a(g);
        if (this.this$0.b()) {
            c(g);
            if (!bT.j) {
                return;
            }
        }
        b_4(g);
    }

    private void c(a.a.K g) {
        boolean controlFlag = bT.j;
        a.f.E ndParallelInfoMap = g.b(et.b);
        a.f.E ndTopPortMap = g.b(a.a.al.c);

        a.f.E ndBottomPortMap = g.b(a.a.al.b);

        // Nothing to do without the parallel-info map or on an empty graph.
        if ((ndParallelInfoMap == null) || (g.t() <= 0)) {
            return;
        }
        // Assumes the map holds an entry for g.k(); a missing one throws NullPointerException.
        am rootInfo = (am) ((a.f.t) ndParallelInfoMap.get(g.k()))
                .j();

        // One realizer and one path are reused for every node; np.b resets the bounds before each
        // use.
        b5 np = new b5(et.f());
        eO path = np.a(0);

        for (a.f.B iter = g.v(); iter.c(); iter.d()) {
            a.f.t n = iter.a();
            a.f.t partnerNode = (a.f.t) ndParallelInfoMap.get(n);

            eO topPath = eO.a(rootInfo, partnerNode, true);
            if (topPath != null) {
                // Only nodes marked in the top-port map are updated, and the port is written only
                // when the value changes.
                if (et.a(ndTopPortMap, n)) {
                    a.a.P bnds = g.b_4(n.i());

                    np.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    path.a(topPath.j());
                    a.d.G ypoint = eO.b(path);

                    a.a.bH info = g.d((Object) n);
                    if (!ypoint.equals(info.d())) {
                        info.a(ypoint);
                    }
                }

            }

            eO bottomPath = eO.a(rootInfo, partnerNode, false);
            if (bottomPath != null) {
                // Same for the bottom side, using the n.e() bounds and the bottom-port map.
                if (et.a(ndBottomPortMap, n)) {
                    a.a.P bnds = g.b_4(n.e());

                    np.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    path.a(bottomPath.j());
                    a.d.G ypoint = eO.b(path);

                    a.a.bH info = g.d((Object) n);
                    if (!ypoint.equals(info.b())) {
                        info.b(ypoint);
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

        a.f.E ndParallelInfoMap = g.b(et.b);

        if ((ndParallelInfoMap == null) || (g.t() <= 0)) {
            return;
        }
        am rootInfo = (am) ((a.f.t) ndParallelInfoMap.get(g.k()))
                .j();

        b5 np = new b5(et.f());

        eO path = np.a(0);
        // Groups nodes by path; a top and a bottom path that are equal keys share one entry.
        HashMap pathToPortValues = new HashMap();

        for (a.f.B iter = g.v(); iter.c(); iter.d()) {
            a.f.t n = iter.a();
            a.f.t partnerNode = (a.f.t) ndParallelInfoMap.get(n);

            eO topPath = eO.a(rootInfo, partnerNode, true);
            if (controlFlag) {
                return;
            }
            if (topPath != null) {
                e6 pathInfo = (e6) pathToPortValues
                        .get(topPath);
                if (pathInfo == null) {
                    pathInfo = new e6();
                    pathToPortValues.put(topPath, pathInfo);
                }

                // The value is recomputed only when pathInfo.c() holds, or pathInfo.f() holds and
                // n.g() does not; otherwise the node only joins the group.
                if ((pathInfo.c())
                        || ((pathInfo.f()) && (!n.g()))) {
                    a.a.P bnds = g.b_4(n.i());

                    np.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    path.a(
                            topPath.j().a().a(np, g.i_4(n)));
                    pathInfo.a(eO.b(path));
                }

                pathInfo.b(n);
            }

            eO bottomPath = eO.a(rootInfo, partnerNode, false);
            if (bottomPath != null) {
                e6 pathInfo = (e6) pathToPortValues
                        .get(bottomPath);
                if (pathInfo == null) {
                    pathInfo = new e6();
                    pathToPortValues.put(bottomPath, pathInfo);
                }

                if ((pathInfo.c()) || ((pathInfo.f()) && (!n.g()))) {
                    a.a.P bnds = g.b_4(n.e());

                    np.b(bnds.d(), bnds.b(), bnds.c(), bnds.a());
                    path.a(
                            bottomPath.j().a().a(np, g.j(n)));
                    pathInfo.a(eO.b(path));
                }

                pathInfo.a(n);
            }

            if (controlFlag) {
                break;
            }
        }

        // Give all items that share a path the same port value.
        Iterator it = pathToPortValues.values()
                .iterator();
        while (it.hasNext()) {
            e6 pathInfo = (e6) it.next();

            Iterator foit;
            for (foit = pathInfo.a(); foit.hasNext();) {
                a.a.bH np2 = g.d((Object) (a.f.t) foit.next());

                np2.b(pathInfo.d());
                if (controlFlag) {
                    break;
                }
            }
            foit = pathInfo.e();

            while (foit.hasNext()) {
                a.a.bH np2 = g.d((Object) (a.f.t) foit.next());

                np2.a(pathInfo.d());
                if (controlFlag) {
                    break;
                }
                if ((controlFlag) || (controlFlag)) {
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
