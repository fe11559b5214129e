/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout.tree;

/** Routes the edges that are not part of the tree; plain stand-in that keeps its settings. */
public class NonTreeEdgeRouter {
    private final diagram.layout.EdgeBundling bundling = new diagram.layout.EdgeBundling();
    private Object router;
    private Object selectionKey;

    public void setRouter(Object router) {
        this.router = router;
    }

    public Object getRouter() {
        return router;
    }

    public void setSelectionKey(Object key) {
        this.selectionKey = key;
    }

    public Object getSelectionKey() {
        return selectionKey;
    }

    /** A router drawing straight lines. */
    public Object createStraightLineRouter() {
        return new Object[] {"straight line"};
    }

    public diagram.layout.EdgeBundling getEdgeBundling() {
        return bundling;
    }
}
