/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** A graph model that tells of changes to its structure. */
public interface MutableGraphModel extends GraphModel {
    void fireStructureChanged();
}
