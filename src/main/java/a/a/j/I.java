/*
 * Computes a node's subtree layout by adding each child's existing layout to it in edge order and
 * assigning that child's edge ports, with no call that positions the child. The private helper
 * then sets port flags by front type. a(aL, K, u) returns an a9 bound to this placer and the node.
 */
package a.a.j;

/**
 * A node placer that adds the shapes of the children to the shape of their parent without moving
 * them.
 */
public class I extends D {

    public I() {
        super(ap.i);
    }

    /**
     * Returns -2 for every node, where H and J return 0.
     */
    protected byte d(a.f.u node) {
        return -2;
    }

    protected al a(a.f.u node, byte frontType) {
        al layout = b(node);
        // When a_4() returns 0, only the port flags are set.
        if (node.a_4() == 0) {
            a(node, frontType, layout);
            return layout;
        }

        a.f.B children = node.c_3();
        while (children.c()) {
            a.f.t edge = children.a();
            al childLayout = a(edge.e());
            // The child layout joins the parent's before its ports are handled; g(0), j() and
            // b_4() then run in that order.
            layout.a(childLayout);
            q preferredPorts = a(edge, childLayout);

            preferredPorts.g(0);
            childLayout.j();
            preferredPorts.b_4();

            // Advances the edge cursor; without this call the loop would not end.
            children.d();
        }
        a(node, frontType, layout);
        return layout;
    }

    /**
     * Unlike H, no layout.j() runs when node.l() is null. A front type outside 0 to 3 calls j()
     * once and returns, the same end result as the other cases.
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
                    case 2:
                        pc.e(0, true);
                        pc.d(0, true);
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
                    case 1:
                        pc.b(1, true);
                        break;
                    case 2:
                        pc.e(0, true);
                        break;
                    case 8:
                        pc.d(0, true);
                        pc.b(1, true);
                        break;
                }
                pc.f(1);
            break;
            case 2:
                switch (ps.f()) {
                    case 1:
                        pc.b(0, true);
                        pc.d(1, true);
                        break;
                    case 4:
                        pc.c(0, true);
                        break;
                    case 8:
                        pc.d(1, true);
                        break;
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
                        break;
                    case 4:
                        pc.c(0, true);
                        pc.b(1, true);
                        break;
                }
                pc.b(1);
            break;
            default:
                layout.j();
                return;
        }
        layout.j();
    }

    /**
     * context and graph are not used.
     */
    public a_2 a(aL context, a.a.K graph, a.f.u node) {
        return new a9(this, node);
    }
}
