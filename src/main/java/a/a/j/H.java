/*
 * Builds a node's subtree layout by placing its children in pairs. Children at positions 1, 3, 5
 * and so on (counting from 0) are placed against a row line with offset j times ratio, and the
 * rest against the root line with offset j. The main method a(node, frontType) works through
 * shared lines (root, front and start) that each placed child updates. It assigns each child's
 * edge ports, collects a horizontal range from the children, aligns the whole layout, and then
 * passes it to the private helper that sets port flags by front type.
 */
package a.a.j;

/**
 * Places the children of a node alternately on two lines, the second line being shifted down by a
 * part of the spacing.
 */
public class H extends D {
    /**
     * Factor applied to the spacing j to get the second line's offset; with j = 20 the default
     * 0.33 gives 6.6.
     */
    private double ratio = 0.33;
    /**
     * Used for the final alignment only when aL.a(node, g) is false; replaced through a(u).
     */
    private u alignment = u.i;

    public H() {
        this(ap.i);
    }

    public H(ap frontPolicy) {
        super(frontPolicy);
    }

    protected byte d(a.f.u node) {
        return 0;
    }

    protected al a(a.f.u node, byte frontType) {
        al layout = b(node);
        // When a_4() returns 0, no children are placed and only the port flags are set on the bare
        // layout.
        if (node.a_4() == 0) {
            a(node, frontType, layout);
            return layout;
        }
        // rootLine and frontLine start at 0 and are extended as children are placed; startLine
        // takes rootLine's position once, when it is created.
        a.d.j rootLine = new a.d.j(0.0);
        a.d.j frontLine = new a.d.j(0.0);
        a.d.j startLine = new a.d.j(rootLine.b());
        layout.c(rootLine, 0.0);
        layout.o();
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        a.f.t children = node.i();
        // The first child is placed against rootLine with spacing j and against frontLine with
        // half of j, and then its edge ports are assigned.
        al sub = a(children.e());
        sub.j();
        sub.e(rootLine, j);
        sub.a(frontLine, j / 2.0);
        q portAssignment = a(children, sub);
        portAssignment.g(0);
        portAssignment.b_4();
        // minX and maxX collect each placed child's m(), and are later widened by the layout's own
        // t() and d().
        minX = Math.min(minX, sub.m());
        maxX = Math.max(maxX, sub.m());
        // busY is taken from the first child's port assignment only. It becomes the third value of
        // the bounds set near the end.
        double busY = portAssignment.a_4().a();
        // position first sub node
        sub.j();
        // Each child follows the same order: its ports are assigned first, then j() runs, then
        // frontLine and startLine are updated from it.
        sub.h(frontLine);
        sub.a(startLine);
        al pre = sub;
        // offset of the second line
        double peHeight = j * b_4();
        // place remaining nodes in pairs
        children = node.i();

        while (children != null) {
            a.f.t sibling = children.h();
            if (sibling != null) {
                a.f.t secondSibling = sibling.h();
                al siblingSub = a(sibling.e());
                al secondSub = null;
                if (secondSibling != null) {
                    secondSub = a(secondSibling.e());
                }
                a.d.j rowLine;
                if (secondSub != null) {
                    // the second node of the pair stays on the first line
                    secondSub.e(rootLine, j);
                    // The row line sits at the larger c() of the previous first-line child and
                    // this pair's first-line child; with pre.c() = 40 and secondSub.c() = 55 it is
                    // at 55.
                    rowLine = new a.d.j(Math.max(pre.c(), secondSub.c()));
                } else {
                    rowLine = new a.d.j(pre.c());
                }
                siblingSub.e(rowLine, peHeight);
                // hb is the smaller frontLine distance: either to the child's a(3) line, or to a
                // segment from rootLine to rowLine at the child's m(); b then gets hb less half of
                // j.
                double hb = Math.min(frontLine.e(siblingSub.a(3)), frontLine.e(new a.d.j(rootLine.b(), rowLine.b(), siblingSub.m())));
                siblingSub.b(hb - j / 2.0);
                // frontLine receives that same segment, so the next pair is measured against it.
                frontLine.a(rootLine.b(), rowLine.b(), siblingSub.m());
                if (secondSub != null) {
                    secondSub.a(frontLine, j / 2.0);
                    portAssignment = a(secondSibling, secondSub);
                    portAssignment.g(0);
                    portAssignment.b_4();
                    minX = Math.min(minX, secondSub.m());
                    maxX = Math.max(maxX, secondSub.m());
                    secondSub.j();
                    secondSub.h(frontLine);
                    secondSub.a(startLine);
                    // sub is the first child's layout; every later child's layout is merged into
                    // it, and sub joins the node layout once, after the alignment.
                    sub.a(secondSub);
                }
                portAssignment = a(sibling, siblingSub);
                portAssignment.g(0);
                portAssignment.b_4();
                minX = Math.min(minX, siblingSub.m());
                maxX = Math.max(maxX, siblingSub.m());
                siblingSub.j();
                siblingSub.a(startLine);
                siblingSub.h(frontLine);
                sub.a(siblingSub);
                // pre becomes null only when secondSibling is null, and then children becomes null
                // as well, so pre.c() is never read on null.
                pre = secondSub;
                children = secondSibling;
            } else {
                break;
            }
        }
        // When aL.a(node, g) holds, u.d is used with the full j instead of the configured alignment
        // with j / 2.
        if (aL.a(node, g)) {
            u.d.a(layout, h_2, j);
        } else {
            alignment.a(layout, h_2, j / 2.0);
        }
        minX = Math.min(minX, layout.t());
        maxX = Math.max(maxX, layout.d());
        // The bounds run from the smallest to the largest collected x, at busY.
        layout.g(new a.d.j(minX, maxX, busY));

        layout.a(sub);

        a(node, frontType, layout);
        return layout;
    }

    /**
     * Sets flags on the r for this node and layout, chosen by frontType and by c(node).f(), and
     * ends each front type with g(1), f(1), c(1) or b(1). layout.j() runs before the early return,
     * so a node whose l() is null still gets that call once.
     */
    private void a(a.f.u node, byte frontType, al layout) {
        r pc = a(node, layout);
        layout.j();
        if (node.l() == null) {
            return;
        }
        a.a.F ps = c(node);

        switch (frontType) {
        case 0:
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
            pc.g(1);
            break;
        case 1:
            switch (ps.f()) {
            case 2:
                pc.e(0, true);
                pc.c(0, true);
                pc.b(0, true);
                break;
            case 4:
                pc.c(0, true);
                pc.b(0, true);
                break;
            case 8:
                pc.d(0, true);
                pc.b(0, true);
                break;
            default:
                pc.b(0, true);
            }
            pc.f(1);
            break;
        case 2:
            switch (ps.f()) {
            case 2:
                pc.e(0, true);
                pc.c(0, true);
                pc.b(0, true);
                pc.c(1, true);
                break;
            case 4:
                pc.c(0, true);
                pc.b(0, true);
                pc.c(1, true);
                break;
            case 8:
                pc.d(0, true);
                pc.b(0, true);
                pc.d(1, true);
                break;
            default:
                pc.b(0, true);
                pc.d(1, true);
            }
            pc.c(1);
            break;
        case 3:
            switch (ps.f()) {
            case 1:
                pc.b(0, true);
                break;
            case 2:
                pc.e(0, true);
                pc.d(0, true);
                pc.b(0, true);
                break;
            case 4:
                pc.c(0, true);
                pc.b(0, true);
                break;
            default:
                pc.d(0, true);
                pc.b(0, true);
            }
            pc.b(1);
            break;
        default:
            break;
        }
        layout.j();
    }

    public u a_4() {
        return alignment;
    }

    public void a(final u type) {
        this.alignment = type;
    }

    public double b_4() {
        return ratio;
    }

    /**
     * Not range-checked; read through b_4() each time a layout is computed.
     */
    public void b(final double ratio) {
        this.ratio = ratio;
    }
}
