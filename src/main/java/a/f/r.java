package a.f;

import java.util.ArrayList;

/**
 * Node list filled from a cursor.
 */
public class r extends ArrayList<u> {
    public r(j cursor) {
        for (; cursor.c(); cursor.d()) {
            add(cursor.a_4());
        }
    }

    public j b_4() {
        return new j(this);
    }
}
