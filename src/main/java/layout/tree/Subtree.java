/*
 * Shape contract for a placed subtree, covering queries for its extent and connector, moves
 * relative to border lines, and outline building; AbstractNodePlacer casts the instances it
 * receives to a.a.j.al, so implementations used there must be of that type.
 */
package layout.tree;

import app.geom.Range;

/**
 * The placed shape of a subtree.
 */
public interface Subtree {
    /** Largest y. */
    double getMaxY();

    /** y where the parent's connector meets it. */
    double getConnectorY();

    /** That meeting x, less the smallest x. */
    double getOffset();

    /** Moves it so its smallest x is x. */
    void setMinX(double x);

    /** Moves it up by d. */
    void moveUp(double d);

    /** Smallest distance from line to the border of side. */
    double distance(int side, Range line);

    /** Moves it so its east border is d left of line. */
    void alignTo(Range line, double d);

    /** Moves it so its west border is d right of line. */
    void alignWith(Range line, double d);

    /** Moves it so its north border is d below line. */
    void shift(Range line, double d);

    /** Merges its south border into line. */
    void extend(Range line);

    /** Adds its connector to its outline. */
    void reset();

    void addChild(Subtree child);

    /** Adds the rectangle to its outline. */
    void setBounds(double x, double y, double width, double height);
}
