/*
 * Plain holder pairing a name, fixed at construction, with seventeen mutable slot fields that
 * start null.
 */
package a.b;

/**
 * A named realizer configuration with its 17 slots.
 */
final class eC {
    final String b;
    o l;
    cR j;
    hn r;
    j3 f;
    O d;
    j4 i;
    a_ e;
    gL c;
    ap a;
    jQ s;
    jq h;
    a.b.b.aW k;
    fa q;
    eX p;
    iw o;
    h5 m;
    im n;

    eC(String name) {
        this.b = name;
    }
}
