/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** Node labels at a free offset from the node. */
public class FreeNodeLabelModel implements diagram.layout.NodeLabelModel {
    /** Offset (0, 0). */
    public Object getDefaultParameter() {
        return new java.awt.geom.Point2D.Double();
    }
}
