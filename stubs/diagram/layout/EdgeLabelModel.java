/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Places edge labels. */
public interface EdgeLabelModel {
}
