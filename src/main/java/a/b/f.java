package a.b;

/**
 * The graph a path calculator works on.
 */
public class f extends a.f.i {
}
