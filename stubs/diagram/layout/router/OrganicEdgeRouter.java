/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout.router;

/** Organic edge router; plain stand-in. */
public class OrganicEdgeRouter {
    public static final Object SELECTED_EDGES = "OrganicEdgeRouter.SELECTED_EDGES";
}
