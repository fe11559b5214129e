/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** Edge labels at a free offset from the edge. */
public class FreeEdgeLabelModel implements diagram.layout.EdgeLabelModel {
    /** Offset (0, 0). */
    public Object getDefaultParameter() {
        return new java.awt.geom.Point2D.Double();
    }
}
