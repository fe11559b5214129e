/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Edge label model whose labels the layouter places. */
public class LayoutEdgeLabelModel implements EdgeLabelModel {
}
