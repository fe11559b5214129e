/*
 * Node drawing state: a configuration taken from one shared static registry, a frame, and a lazily
 * grown port list. Each constructor registers the new realizer with dr. The two package-private
 * refresh steps clear the ports and count revisions.
 */
package a.b;

/**
 * Node realizer: a frame and a configuration from the registry of named configurations.
 */
public class b5 {
    private static final dr REGISTRY = new dr((dM) null);
    eC aa;
    private int revision;
    private final java.util.List<eO> ports = new java.util.ArrayList<>();
    double x;
    double y;
    double w;
    double h;

    /** A realizer with the DEFAULT configuration. */
    public b5() {
        this.aa = REGISTRY.c();
        // Runs after the configuration is set, so dr.a sees a realizer whose configuration is
        // ready.
        dr.a(this);
    }

    /** A realizer with a registered configuration; an unknown name throws IllegalArgumentException. */
    public b5(String configName) {
        this.aa = REGISTRY.c(configName);
        dr.a(this);
    }

    /** The registry of named configurations. */
    public static dr y() {
        return REGISTRY;
    }

    /** The name of the configuration in use. */
    public String g() {
        return aa.b;
    }

    /** Refresh step after a configuration change: drops the ports, to be made anew. */
    void d_3() {
        // Ports handed out earlier stay in any graph maps that hold them, but a(i) now returns new
        // ones.
        ports.clear();
    }

    /** Sets the frame. */
    public void b(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /** The port with index i, made on first use at the frame's centre. */
    public eO a(int i) {
        // Fills every missing index: asking for 3 on an empty list creates ports 0 to 3.
        while (ports.size() <= i) {
            ports.add(new eO(this));
        }
        return ports.get(i);
    }

    /** Refresh step after a configuration change: counts a new revision for views to repaint. */
    void z() {
        // The count only grows; it starts at 0 for a realizer never refreshed.
        revision++;
    }

    /** How often the realizer was refreshed. */
    public int x() {
        return revision;
    }
}
