/*
 * Index cursor over a list of edges, adapted to ItemCursor; it reads the list it was given, so
 * edges added to that list later show up.
 */
package a.f;

import java.util.List;

/**
 * Edge cursor.
 */
public class B implements app.graph.ItemCursor {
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
        // Past the end, List.get throws IndexOutOfBoundsException, so check c() first.
        return a.get(b);
    }

    public void d() {
        b++;
    }

    public boolean hasNext() {
        return c();
    }

    public t nodeCursor() {
        return a();
    }

    public void advance() {
        d();
    }
}
