/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

import diagram.base.ItemCursor;
import diagram.base.NodeCursor;
import java.util.ArrayList;
import java.util.List;

/**
 * A diagram graph; a node is its {@link NodeRealizer}, an edge its {@link EdgeRealizer}. It is its
 * own graph model.
 */
public class Graph implements MutableGraphModel {
    private final List<NodeRealizer> nodes = new ArrayList<>();
    private final List<EdgeRealizer> edges = new ArrayList<>();
    private final List<double[]> backups = new ArrayList<>();
    private int changes;

    public NodeRealizer createNode(double x, double y, double width, double height) {
        NodeRealizer n = new NodeRealizer(x, y, width, height);
        nodes.add(n);
        return n;
    }

    public EdgeRealizer createEdge(NodeRealizer source, NodeRealizer target) {
        EdgeRealizer e = new EdgeRealizer(source, target);
        edges.add(e);
        return e;
    }

    public NodeRealizer getNodeRealizer(Object node) {
        return (NodeRealizer) node;
    }

    public EdgeRealizer getEdgeRealizer(Object edge) {
        return (EdgeRealizer) edge;
    }

    public NodeRealizer getSource(Object edge) {
        return ((EdgeRealizer) edge).source;
    }

    public NodeRealizer getTarget(Object edge) {
        return ((EdgeRealizer) edge).target;
    }

    public NodeCursor nodes() {
        return new Cursor(nodes);
    }

    public ItemCursor edges() {
        return new Cursor(edges);
    }

    public GraphModel getGraphModel() {
        return this;
    }

    /** Views would be told; there are none here. */
    public void fireStructureChanged() {
    }

    /** Opens a change; changes nest. */
    public void startChange() {
        changes++;
    }

    public void endChange() {
        changes--;
    }

    /** Whether a change is open. */
    public boolean isChanging() {
        return changes > 0;
    }

    /** Keeps the node positions, to be restored with {@link #restoreState()}. */
    public void backupState() {
        double[] b = new double[nodes.size() * 2];
        for (int i = 0; i < nodes.size(); i++) {
            b[2 * i] = nodes.get(i).x;
            b[2 * i + 1] = nodes.get(i).y;
        }
        backups.add(b);
    }

    /** Restores the node positions of the last backup; false when there is none. */
    public boolean restoreState() {
        if (backups.isEmpty()) {
            return false;
        }
        double[] b = backups.remove(backups.size() - 1);
        for (int i = 0; i < b.length / 2; i++) {
            nodes.get(i).x = b[2 * i];
            nodes.get(i).y = b[2 * i + 1];
        }
        return true;
    }

    private static final class Cursor implements NodeCursor, ItemCursor {
        private final List<?> items;
        private int i;

        Cursor(List<?> items) {
            this.items = items;
        }

        public boolean ok() {
            return i < items.size();
        }

        public Object node() {
            return items.get(i);
        }

        public Object current() {
            return items.get(i);
        }

        public void next() {
            i++;
        }
    }
}
