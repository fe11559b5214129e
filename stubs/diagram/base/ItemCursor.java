/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.base;

/** Cursor over items. */
public interface ItemCursor {
    boolean ok();

    Object current();

    void next();
}
