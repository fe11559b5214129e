/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.base;

/** Cursor over nodes. */
public interface NodeCursor {
    boolean ok();

    Object node();

    void next();
}
