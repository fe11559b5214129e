/*
 * Owns the node and edge lists and a map from key to provider; creating an edge also files it in
 * its source's out-list and its target's in-list, which u and t read.
 */
package a.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Directed graph: nodes, edges and data providers registered by key.
 */
public class i {
    final List<u> a = new ArrayList<>();
    final List<t> c = new ArrayList<>();
    private final Map<Object, E> d = new HashMap<>();

    /** Creates a node. */
    public u d() {
        u n = new u(this);
        a.add(n);
        return n;
    }

    /** Creates an edge from source to target. */
    public t a(u source, u target) {
        // A self-loop is filed in both the out-list and the in-list of the same node.
        t e = new t(source, target);
        c.add(e);
        source.a.add(e);
        target.b.add(e);
        return e;
    }

    /** Registers a data provider under key. */
    public void a(Object key, E provider) {
        // A second provider under an equal key replaces the first.
        d.put(key, provider);
    }

    /** The data provider registered under key, or null. */
    public E b(Object key) {
        return d.get(key);
    }

    /** Edge count. */
    public int t() {
        return c.size();
    }

    /** First edge, or null. */
    public t k() {
        return c.isEmpty() ? null : c.get(0);
    }

    /** Edge cursor. */
    public B v() {
        // The cursors share the live lists, not copies.
        return new B(c);
    }

    /** Node cursor. */
    public j w() {
        return new j(a);
    }
}
