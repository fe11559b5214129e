/*
 * Two scale factors, one per axis, read through c() and b_4().
 */
package a.i;

/**
 * A scale: one factor for each axis.
 */
public interface aP {
    double c();

    double b_4();
}
