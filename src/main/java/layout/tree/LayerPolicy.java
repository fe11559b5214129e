package layout.tree;

/**
 * Orientation of a placer's layout.
 */
public interface LayerPolicy {
    /** The unchanged orientation. */
    LayerPolicy DEFAULT = a.a.j.ap.i;
}
