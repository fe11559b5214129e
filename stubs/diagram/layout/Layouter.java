/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.layout;

/** Lays out a diagram graph. */
public interface Layouter {
    void doLayout(diagram.view.Graph graph);
}
