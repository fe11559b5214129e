/*
 * Ties a port to its owning realizer and to a model parameter that can be replaced at any time.
 */
package a.b;

/**
 * Port of a node realizer, placed by its model parameter.
 */
public class eO {
    final b5 owner;
    /**
     * Starts at (0, 0), so b gives a zero offset until a sets another parameter.
     */
    private eP param = new eP(0, 0);

    eO(b5 owner) {
        this.owner = owner;
    }

    /** Sets the model parameter. */
    public void a(eP param) {
        this.param = param;
    }

    public eP j() {
        return param;
    }

    /** The port's location as an offset from its realizer's centre. */
    public static a.d.G b(eO port) {
        // Scales the fractions by the owner's current size on each call, so x 0.5 with w 40 gives
        // 20.
        return new a.d.G(port.param.x * port.owner.w, port.param.y * port.owner.h);
    }

    /** The source or target port of a partner edge in graph, or null. */
    public static eO a(am graph, a.f.t edge, boolean source) {
        return edge == null ? null : graph.a(edge, source);
    }
}
