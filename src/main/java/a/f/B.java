package a.f;

import java.util.List;

/**
 * Edge cursor.
 */
public class B {
    private final List<t> a;
    private int b;

    B(List<t> edges) {
        this.a = edges;
    }

    /** Whether the cursor is on an edge. */
    public boolean c() {
        return b < a.size();
    }

    public t a() {
        return a.get(b);
    }

    public void d() {
        b++;
    }
}
