/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** A graph model. */
public interface GraphModel {
}
