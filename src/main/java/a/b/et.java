/*
 * Holds the sharing setting and the stage object for port placement; the stage is built once in
 * the constructor, given the core layouter there, and handed out unchanged by c.
 */
package a.b;

/**
 * Owner of the port stage: runs a core layouter, then moves edge end points onto the ports of the
 * partner edges registered under {@link #b}.
 */
public class et {
    /** Key of the data that maps each edge to its partner edge in an {@link am}. */
    public static final Object b = "a.b.et.PARTNER_EDGE";
    private static final String CONFIG = "a.b.et.PORTS";
    private final boolean own;
    private final dv stage;

    static {
        // Runs once when the class is initialized, before any constructor or f() call.
        b5.y().b(CONFIG, b5.y().a());
    }

    /** own: each edge gets its own point; else edges that share a port share one. */
    public et(a.a.aE core, boolean own) {
        this.own = own;
        this.stage = new dv(this, null);
        stage.d(core);
    }

    /** The stage to run. */
    public a.a.aG c() {
        return stage;
    }

    boolean b() {
        return own;
    }

    /** The configuration name of the realizer used to place ports. */
    static String f() {
        return CONFIG;
    }

    /** Whether the edge is marked in the map. */
    static boolean a(a.f.E map, a.f.t edge) {
        // A null map marks nothing; any non-null value counts as a mark, even Boolean.FALSE.
        return map != null && map.get(edge) != null;
    }
}
