/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout.tree;

import diagram.base.ItemCursor;
import diagram.base.NodeCursor;
import diagram.layout.ComponentLayouter;
import diagram.view.Graph;
import diagram.view.NodeRealizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Balloon tree layout: the root keeps its centre; each node's children go on a circle around it,
 * each in an equal share of the root wedge (for the root) or of the child wedge (facing away from
 * the parent), at least the minimal edge length away. Root policy 0 takes a node without in-edges,
 * any other the tree's centre. The other settings are kept.
 */
public class BalloonTreeLayouter implements diagram.layout.Layouter {
    private final ComponentLayouter componentLayouter = new ComponentLayouter();
    private int childWedge = 340;
    private int rootWedge = 360;
    private int minimalEdgeLength = 40;
    private double compactness = 0.5;
    private boolean allowOverlaps;
    private boolean fromSketch;
    private byte interleavedMode;
    private boolean chainStraightening = true;
    private byte rootNodePolicy;
    private boolean integratedEdgeLabeling;
    private boolean integratedNodeLabeling;
    private boolean considerNodeLabels;
    private byte nodeLabelingPolicy;
    private boolean actOnSelectionOnly;
    private NonTreeEdgeRouter nonTreeEdgeRouter;

    public void doLayout(Graph graph) {
        Map<Object, List<NodeRealizer>> next = new HashMap<>();
        List<NodeRealizer> roots = new ArrayList<>();
        for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
            next.put(c.node(), new ArrayList<>());
            roots.add(graph.getNodeRealizer(c.node()));
        }
        for (ItemCursor c = graph.edges(); c.ok(); c.next()) {
            NodeRealizer s = graph.getSource(c.current());
            NodeRealizer t = graph.getTarget(c.current());
            next.get(s).add(t);
            next.get(t).add(s);
            roots.remove(t);
        }
        if (roots.isEmpty()) {
            return;
        }
        NodeRealizer root = roots.get(0);
        if (rootNodePolicy != 0) {
            int best = Integer.MAX_VALUE;
            for (Object n : next.keySet()) {
                int depth = depth((NodeRealizer) n, null, next);
                if (depth < best) {
                    best = depth;
                    root = (NodeRealizer) n;
                }
            }
        }
        place(root, null, Math.PI / 2, rootWedge, next);
    }

    private static int depth(NodeRealizer n, NodeRealizer from, Map<Object, List<NodeRealizer>> next) {
        int d = 0;
        for (NodeRealizer c : next.get(n)) {
            d = c == from ? d : Math.max(d, 1 + depth(c, n, next));
        }
        return d;
    }

    private void place(NodeRealizer n, NodeRealizer from, double direction, int wedge, Map<Object, List<NodeRealizer>> next) {
        List<NodeRealizer> children = new ArrayList<>(next.get(n));
        children.remove(from);
        if (children.isEmpty()) {
            return;
        }
        double span = Math.toRadians(wedge);
        double sizes = 0;
        for (NodeRealizer c : children) {
            sizes += Math.hypot(c.getWidth(), c.getHeight());
        }
        double radius = Math.max(minimalEdgeLength + Math.hypot(n.getWidth(), n.getHeight()) / 2, sizes / span);
        double step = span / children.size();
        double angle = direction - span / 2 + step / 2;
        for (NodeRealizer c : children) {
            c.setCenter(n.getCenterX() + radius * Math.cos(angle), n.getCenterY() + radius * Math.sin(angle));
            place(c, n, angle, childWedge, next);
            angle += step;
        }
    }

    public int getPreferredChildWedge() {
        return childWedge;
    }

    public void setPreferredChildWedge(int wedge) {
        this.childWedge = wedge;
    }

    public int getPreferredRootWedge() {
        return rootWedge;
    }

    public void setPreferredRootWedge(int wedge) {
        this.rootWedge = wedge;
    }

    public int getMinimalEdgeLength() {
        return minimalEdgeLength;
    }

    public void setMinimalEdgeLength(int length) {
        this.minimalEdgeLength = length;
    }

    public double getCompactnessFactor() {
        return compactness;
    }

    public void setCompactnessFactor(double factor) {
        this.compactness = factor;
    }

    public boolean isAllowOverlaps() {
        return allowOverlaps;
    }

    public void setAllowOverlaps(boolean allow) {
        this.allowOverlaps = allow;
    }

    public boolean isFromSketchModeEnabled() {
        return fromSketch;
    }

    public void setFromSketchModeEnabled(boolean on) {
        this.fromSketch = on;
    }

    public byte getInterleavedMode() {
        return interleavedMode;
    }

    public void setInterleavedMode(byte mode) {
        this.interleavedMode = mode;
    }

    public boolean isChainStraighteningModeEnabled() {
        return chainStraightening;
    }

    public void setChainStraighteningModeEnabled(boolean on) {
        this.chainStraightening = on;
    }

    public ComponentLayouter getComponentLayouter() {
        return componentLayouter;
    }

    public byte getRootNodePolicy() {
        return rootNodePolicy;
    }

    public void setRootNodePolicy(byte policy) {
        this.rootNodePolicy = policy;
    }

    public boolean isIntegratedEdgeLabeling() {
        return integratedEdgeLabeling;
    }

    public void setIntegratedEdgeLabeling(boolean on) {
        this.integratedEdgeLabeling = on;
    }

    public boolean isIntegratedNodeLabeling() {
        return integratedNodeLabeling;
    }

    public void setIntegratedNodeLabeling(boolean on) {
        this.integratedNodeLabeling = on;
    }

    public boolean isConsiderNodeLabelsEnabled() {
        return considerNodeLabels;
    }

    public void setConsiderNodeLabelsEnabled(boolean on) {
        this.considerNodeLabels = on;
    }

    public byte getNodeLabelingPolicy() {
        return nodeLabelingPolicy;
    }

    public void setNodeLabelingPolicy(byte policy) {
        this.nodeLabelingPolicy = policy;
    }

    public void setActOnSelectionOnly(boolean on) {
        this.actOnSelectionOnly = on;
    }

    public NonTreeEdgeRouter getNonTreeEdgeRouter() {
        return nonTreeEdgeRouter;
    }

    public void setNonTreeEdgeRouter(NonTreeEdgeRouter router) {
        this.nonTreeEdgeRouter = router;
    }
}
