/*
 * Subclass of D that exposes readable hooks: the short-named overrides forward to abstract or
 * overridable methods, and the protected helpers cast the readable interfaces back to the a.f and
 * a.a.j types. The hooks that compute set graph to the inherited g first and clear it afterwards.
 */
package layout.tree;

import app.geom.Extent;
import app.graph.GraphNode;
import app.graph.LayoutRecorder;
import app.graph.NodeCursor;
import app.layout.EdgeStyle;
import app.layout.LayoutGraph;

import java.util.Comparator;

/**
 * Node placer base under readable names: forwards the placer calls of the tree layouter to
 * computeEdgeCode, buildSubtreeLayout, createComparator and assignEdgeStyles.
 */
public abstract class AbstractNodePlacer extends a.a.j.D {
    /** Set to stop the placers early. */
    public static boolean interrupted;
    /** The graph, set around each placing call. */
    protected LayoutGraph graph;

    protected AbstractNodePlacer(LayerPolicy layerPolicy) {
        // Only a.a.j.ap instances pass this cast, and LayerPolicy.DEFAULT is one.
        super((a.a.j.ap) layerPolicy);
    }

    public abstract double getNodeSpacing();

    public abstract void setNodeSpacing(double nodeSpacing);

    public abstract double getLayerSpacing();

    public abstract void setLayerSpacing(double layerSpacing);

    /** Sets the base spacing. */
    public void setSpacing(double spacing) {
        j = spacing;
    }

    protected abstract byte computeEdgeCode(GraphNode node);

    protected abstract Subtree buildSubtreeLayout(GraphNode node, byte edgeCode);

    public Comparator createComparator() {
        return null;
    }

    /** Records computeEdgeCode(node) for each child. */
    public void assignEdgeStyles(GraphNode node, LayoutRecorder recorder) {
        // Calls D's own b, not the override below, so b and this method do not recurse; node must
        // be an a.f.u and recorder an a.f.p.
        super.b((a.f.u) node, (a.f.p) recorder);
    }

    protected Object styleForCode(byte code) {
        // The byte comes back boxed as a Byte.
        return code;
    }

    protected Subtree emptySubtree(GraphNode node) {
        return b((a.f.u) node);
    }

    protected Subtree createSubtree(GraphNode node) {
        return a((a.f.u) node);
    }

    /** Where the child's connector leaves the parent: min the parent's bottom y, max its centre x. */
    protected Extent extentOf(NodeCursor child) {
        // The child is an edge, and i() is its source, the parent; with p.b() 10, p.a() 20, p.d()
        // 0 and p.c() 40, this gives min 30 and max 20.
        a.a.P p = g.b_4(((a.f.t) child).i());
        return new Extent(p.b() + p.a(), p.d() + p.c() / 2);
    }

    protected PortHandler portFor(NodeCursor child, Subtree subtree) {
        return a((a.f.t) child, (a.a.j.al) subtree);
    }

    protected EdgeStyle styleOf(GraphNode node) {
        return c((a.f.u) node);
    }

    protected PortRegistry registryFor(GraphNode node, Subtree subtree) {
        return a((a.f.u) node, (a.a.j.al) subtree);
    }

    protected byte d(a.f.u node) {
        // graph is non-null only while computeEdgeCode runs, and finally clears it even when that
        // call throws.
        graph = g;
        try {
            return computeEdgeCode(node);
        } finally {
            graph = null;
        }
    }

    protected a.a.j.al a(a.f.u node, byte frontType) {
        graph = g;
        try {
            // The subtree a subclass builds must be an a.a.j.al, or this cast throws
            // ClassCastException.
            return (a.a.j.al) buildSubtreeLayout(node, frontType);
        } finally {
            graph = null;
        }
    }

    public Comparator a() {
        return createComparator();
    }

    protected void b(a.f.u node, a.f.p frontTypes) {
        assignEdgeStyles(node, frontTypes);
    }
}
