/*
 * Lays out the children of a tree node on two sides, alternating left and right unless a boolean
 * node map registered under LEFT_RIGHT_KEY chooses each child's side. In compact mode the child at
 * index degree-1 is handled separately. assignEdgeStyles records a style code for each child (1
 * left, 3 right, 0 compact last). buildSubtreeLayout places the child subtrees with the same side
 * rule, keeping one outline per side, then sets the parent's bounds and registers ports through
 * routeEdgePorts. Both read the data map from this.graph, so graph must be set while they run.
 */
package layout.tree;

import app.geom.Extent;
import app.geom.Range;
import app.graph.GraphNode;
import app.graph.ItemCursor;
import app.graph.LayoutRecorder;
import app.graph.NodeCursor;
import app.graph.NodeDataMap;
import app.layout.EdgeStyle;
import app.layout.LayoutGraph;
import app.table.KeyTable;

import java.util.Comparator;

public class LeftRightPlacer extends AbstractNodePlacer
{
    /**
     * When true, the child at index degree-1 gets code 0 and is placed against both side outlines
     * instead of joining one side.
     */
    private boolean compact;
    private double nodeSpacing;
    private double layerSpacing;
    /**
     * Key under which the graph may hold a boolean map; a true value puts that child on the left,
     * false on the right, overriding the alternation.
     */
    public static final Object LEFT_RIGHT_KEY;
    private static final long sigKey;

    static {
        sigKey = KeyTable.of(3907750871845699142L, 1899945214084510960L, null).advance(7401327050249L);
        LEFT_RIGHT_KEY = "y.layout.tree.LeftRightPlacer.LEFT_RIGHT_DPKEY";
    }

    public LeftRightPlacer() {
        this(LayerPolicy.DEFAULT);
    }

    /**
     * Defaults are compact mode on, with 20 for both node and layer spacing.
     */
    public LeftRightPlacer(final LayerPolicy layerPolicy) {
        super(layerPolicy);
        this.compact = true;
        this.nodeSpacing = 20.0;
        this.layerSpacing = 20.0;
    }

    @Override
    public double getNodeSpacing() {
        return this.nodeSpacing;
    }

    @Override
    public void setNodeSpacing(final double nodeSpacing) {
        if (nodeSpacing < 0.0) {
            throw new IllegalArgumentException();
        }
        this.nodeSpacing = nodeSpacing;
    }

    @Override
    public double getLayerSpacing() {
        return this.layerSpacing;
    }

    @Override
    public void setLayerSpacing(final double layerSpacing) {
        if (layerSpacing < 0.0) {
            throw new IllegalArgumentException();
        }
        this.layerSpacing = layerSpacing;
    }

    @Override
    public void setSpacing(final double spacing) {
        super.setSpacing(spacing);
        this.setNodeSpacing(spacing);
        this.setLayerSpacing(spacing);
    }

    @Override
    public void assignEdgeStyles(final GraphNode graphNode, final LayoutRecorder layoutRecorder) {
        final boolean interrupted = AbstractNodePlacer.interrupted;
        this.graph = (LayoutGraph)graphNode.getGraph();
        try {
            final int degree = graphNode.degree();
            int index = 0;
            boolean left = true;
            final NodeDataMap dataMap = this.graph.getDataMap(LeftRightPlacer.LEFT_RIGHT_KEY);
            for (NodeCursor nodeCursor = graphNode.getChildren(); nodeCursor != null; nodeCursor = nodeCursor.next()) {
                final GraphNode node = nodeCursor.node();
                if (interrupted) {
                    return;
                }
                if (dataMap != null) {
                    left = dataMap.getBool(node);
                }
                int code;
                if (this.compact && index == degree - 1) {
                    code = 0;
                }
                else if (left) {
                    code = 1;
                }
                else {
                    code = 3;
                }
                // Alternation flips after every child, but a map value read on the next pass
                // replaces it, so a map decides each side by itself.
                left = !left;
                layoutRecorder.record(node, this.styleForCode((byte)code));
                ++index;
                if (interrupted) {
                    break;
                }
            }
        }
        catch (final Throwable t) {
            this.graph = null;
            throw t;
        }
        this.graph = null;
    }

    @Override
    protected byte computeEdgeCode(final GraphNode graphNode) {
        throw new IllegalStateException("Should not be called");
    }

    @Override
    protected Subtree buildSubtreeLayout(final GraphNode graphNode, final byte outCode) {
        final boolean interrupted = AbstractNodePlacer.interrupted;
        final Subtree subtreeInCode = this.emptySubtree(graphNode);
        final Subtree subtreeOutCode = this.emptySubtree(graphNode);
        if (graphNode.degree() == 0) {
            this.routeEdgePorts(graphNode, outCode, subtreeInCode);
            return subtreeInCode;
        }
        final NodeCursor children = graphNode.getChildren();
        if (children == null) {
            return subtreeInCode;
        }
        final NodeDataMap dataMap = this.graph.getDataMap(LeftRightPlacer.LEFT_RIGHT_KEY);
        // minY is the smallest extent min, minX and maxX the smallest and largest extent max, maxY
        // the largest child connector y. Extents [0,10] and [5,30] give minY = 0, minX = 10,
        // maxX = 30, and the bounds width maxX - minX = 20.
        double maxY = Double.NEGATIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double minX = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        for (NodeCursor nodeCursor = children; nodeCursor != null; nodeCursor = nodeCursor.next()) {
            final Extent extentOf = this.extentOf(nodeCursor);
            if (minY > extentOf.getMin()) {
                minY = extentOf.getMin();
            }
            if (minX > extentOf.getMax()) {
                minX = extentOf.getMax();
            }
            if (maxX < extentOf.getMax()) {
                maxX = extentOf.getMax();
            }
            if (interrupted) {
                break;
            }
        }
        // range and range2 collect the outlines of the children already placed on each of the two
        // sides; range3 and range4 anchor the sides at minX and maxX.
        final Range range = new Range(-Double.MAX_VALUE, Double.MAX_VALUE, subtreeOutCode.getMaxY());
        final Range range2 = new Range(-Double.MAX_VALUE, Double.MAX_VALUE, subtreeOutCode.getMaxY());
        // range3 and range4 sit at minX and maxX, so with extents [0,10] and [5,30] left children
        // align against 10 and right children against 30.
        final Range range3 = new Range(-Double.MAX_VALUE, Double.MAX_VALUE, minX);
        final Range range4 = new Range(-Double.MAX_VALUE, Double.MAX_VALUE, maxX);
        boolean left = true;
        // Compared with index, so the compact branch fires for the child at position degree-1 in
        // cursor order.
        final int lastIndex = graphNode.degree() - 1;
        int index = 0;
        final ItemCursor childCursor = graphNode.childCursor();
        while (childCursor.hasNext()) {
            final NodeCursor nodeCursor2 = childCursor.nodeCursor();
            final GraphNode node = nodeCursor2.node();
            if (interrupted) {
                return subtreeInCode;
            }
            if (dataMap != null) {
                left = dataMap.getBool(node);
            }
            final Subtree subtree = this.createSubtree(node);
            if (this.compact && index == lastIndex) {
                // The last child is set at its own extent max less the subtree offset. It is then
                // moved by the smaller of its distances to the two padded outlines, less
                // layerSpacing, so it clears whichever side comes nearer.
                subtree.setMinX(this.extentOf(nodeCursor2).getMax() - subtree.getOffset());
                final Range snapshot = range2.snapshot(false, false);
                snapshot.expand(this.nodeSpacing, this.nodeSpacing, true);
                final Range snapshot2 = range.snapshot(false, false);
                snapshot2.expand(this.nodeSpacing, this.nodeSpacing, true);
                subtree.moveUp(Math.min(subtree.distance(0, snapshot2), subtree.distance(0, snapshot)) - this.layerSpacing);
                final PortHandler portHandlerFor = this.portFor(nodeCursor2, subtree);
                subtree.reset();
                // The port is captured before reset and applied after it, so the stored port
                // position follows the reset subtree.
                portHandlerFor.apply();
            }
            else if (left) {
                left = false;
                subtree.alignTo(range3, this.nodeSpacing);
                final PortHandler portHandlerFor2 = this.portFor(nodeCursor2, subtree);
                portHandlerFor2.setPosition(0);
                subtree.reset();
                // nodeSpacing is added to the snapshot, while range itself grows only through
                // extend, keeping the padding from building up as children stack.
                final Range snapshot3 = range.snapshot(false, false);
                snapshot3.expand(this.nodeSpacing, this.nodeSpacing, true);
                subtree.shift(snapshot3, this.layerSpacing);
                portHandlerFor2.apply();
                // Adding this subtree to the left outline makes the next left child shift clear of
                // it.
                subtree.extend(range);
            }
            else {
                left = true;
                // Mirrors the left branch, aligning with the maxX anchor, setting the port
                // alignment instead of the position, and stacking against range2.
                subtree.alignWith(range4, this.nodeSpacing);
                final PortHandler portHandlerFor3 = this.portFor(nodeCursor2, subtree);
                portHandlerFor3.setAlign(0);
                subtree.reset();
                final Range snapshot4 = range2.snapshot(false, false);
                snapshot4.expand(this.nodeSpacing, this.nodeSpacing, true);
                subtree.shift(snapshot4, this.layerSpacing);
                portHandlerFor3.apply();
                subtree.extend(range2);
            }
            // Largest child connector y so far, the bottom of the bounds.
            maxY = Math.max(maxY, subtree.getConnectorY());
            subtreeInCode.addChild(subtree);
            ++index;
            childCursor.advance();
            if (interrupted) {
                break;
            }
        }
        // Height is maxY - minY; for minY 0 and a largest connector y of 50, the bounds are 50
        // high.
        subtreeInCode.setBounds(minX, minY, maxX - minX, maxY - minY);
        this.routeEdgePorts(graphNode, outCode, subtreeInCode);
        return subtreeInCode;
    }

    /**
     * Registers port sides for the node's edges by the outgoing code and the edge style kind, and
     * does nothing when the node has no first edge. For example, code 1 with kind 8 adds left slot
     * 0 and top slot 1. Pairs without a case register nothing, except code 2, whose default adds
     * bottom slot 1.
     */
    private void routeEdgePorts(final GraphNode graphNode, final byte outCode, final Subtree subtree) {
        if (graphNode.getFirstEdge() == null) {
            return;
        }
        final EdgeStyle styleOf = this.styleOf(graphNode);
        final PortRegistry registryFor = this.registryFor(graphNode, subtree);
        // the sides registered depend on the outgoing code and on the kind of edge style
        switch (outCode) {
            case 0: {
                switch (styleOf.kind()) {
                    case 2: {
                        registryFor.addRight(0, true);
                        registryFor.addBottom(0, true);
                        break;
                    }
                    case 4: {
                        registryFor.addBottom(0, true);
                        break;
                    }
                    case 8: {
                        registryFor.addLeft(0, true);
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (styleOf.kind()) {
                    case 1: {
                        registryFor.addTop(0, true);
                        break;
                    }
                    case 2: {
                        registryFor.addRight(0, true);
                        break;
                    }
                    case 8: {
                        registryFor.addLeft(0, true);
                        registryFor.addTop(1, true);
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (styleOf.kind()) {
                    case 1: {
                        registryFor.addTop(0, true);
                        registryFor.addLeft(1, true);
                        break;
                    }
                    case 2: {
                        registryFor.addRight(0, true);
                        registryFor.addBottom(1, true);
                        break;
                    }
                    case 8: {
                        registryFor.addLeft(1, true);
                        break;
                    }
                    default: {
                        registryFor.addBottom(1, true);
                        break;
                    }
                }
                break;
            }
            case 3: {
                switch (styleOf.kind()) {
                    case 1: {
                        registryFor.addTop(0, true);
                        break;
                    }
                    case 2: {
                        registryFor.addRight(0, true);
                        break;
                    }
                    case 4: {
                        registryFor.addBottom(0, true);
                        registryFor.addTop(0, true);
                        break;
                    }
                }
                break;
            }
        }
        // Reset runs only after registration, so a node without edges leaves the subtree
        // untouched.
        subtree.reset();
    }

    public boolean isCompact() {
        return this.compact;
    }

    public void setCompact(final boolean compact) {
        this.compact = compact;
    }

    @Override
    public Comparator createComparator() {
        // The comparator receives this placer, so it can read its settings.
        return new LeftRightComparator(this);
    }
}
