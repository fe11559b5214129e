/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Node label model whose labels the layouter places. */
public class LayoutNodeLabelModel implements NodeLabelModel {
}
