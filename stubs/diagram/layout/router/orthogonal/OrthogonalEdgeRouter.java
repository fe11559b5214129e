/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout.router.orthogonal;

/** Orthogonal edge router; plain stand-in that keeps its settings. */
public class OrthogonalEdgeRouter {
    private final Object selectionKey = new Object();
    private boolean localCrossingMinimization;
    private byte sphereOfAction;

    public void setLocalCrossingMinimization(boolean on) {
        this.localCrossingMinimization = on;
    }

    public void setSphereOfAction(byte sphere) {
        this.sphereOfAction = sphere;
    }

    public Object getSelectionKey() {
        return selectionKey;
    }
}
