/*
 * Forward-only index cursor over a node list: c() tests, a_4() reads and d() advances, with no
 * reset.
 */
package a.f;

import java.util.List;

/**
 * Node cursor.
 */
public class j {
    private final List<u> a;
    private int b;

    j(List<u> nodes) {
        this.a = nodes;
    }

    /** Whether the cursor is on a node. */
    public boolean c() {
        return b < a.size();
    }

    public u a_4() {
        return a.get(b);
    }

    public void d() {
        b++;
    }
}
