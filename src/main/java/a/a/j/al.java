/*
 * Subtree outline used by placers to pack children. Borders are kept for the four sides, along
 * with bounds and the list of records. Every move shifts borders, bounds and records together.
 * Merging appends another shape's borders and records, and from then on both shapes share those
 * records. The Subtree methods at the end map the public interface onto the short-named
 * operations.
 */
package a.a.j;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Shape of a placed subtree in absolute coordinates: the outline as four border lines (0 north:
 * x to smallest y, 1 east: y to largest x, 2 south: x to largest y, 3 west: y to smallest x), its
 * bounds, and the records of its nodes. A move carries all of them along.
 */
public class al implements layout.tree.Subtree {
    final aX root;
    final List<aX> nodes = new ArrayList<>();
    private final a.d.j[] border = new a.d.j[4];
    /**
     * Bounds start inverted, so the first box or merge sets them.
     */
    private double minX = Double.MAX_VALUE;
    private double maxX = -Double.MAX_VALUE;
    private double minY = Double.MAX_VALUE;
    private double maxY = -Double.MAX_VALUE;

    /**
     * A detached copy of the record's placed shape (outline, bounds and root rectangle), or, when
     * the record's node is not placed yet, the node alone at its position in the context's graph.
     */
    public al(aL context, aX record) {
        // Unplaced node: the shape is the graph's rectangle of that node alone.
        if (record.shape == null) {
            root = record;
            // Reads the current node layout, so it must run after the graph has the node's input
            // position.
            a.a.P p = context.g.b_4(record.node);
            root.x = p.d();
            root.y = p.b();
            root.w = p.c();
            root.h = p.a();
            box(root.x, root.y, root.x + root.w, root.y + root.h);
        } else {
            al s = record.shape;
            // A new record: moving this shape moves only this root, never the records already
            // placed in record.shape.
            root = new aX(record.node);
            root.x = s.root.x;
            root.y = s.root.y;
            root.w = s.root.w;
            root.h = s.root.h;
            for (int i = 0; i < 4; i++) {
                border[i] = s.border[i].a(false, false);
            }
            minX = s.minX;
            maxX = s.maxX;
            minY = s.minY;
            maxY = s.maxY;
        }
        nodes.add(root);
    }

    /** Adds a rectangle to the outline and the bounds. */
    private void box(double x0, double y0, double x1, double y1) {
        // The first rectangle creates the four borders; later rectangles are merged into them with
        // the c or a call for each side.
        if (border[0] == null) {
            border[0] = new a.d.j(x0, x1, y0);
            border[1] = new a.d.j(y0, y1, x1);
            border[2] = new a.d.j(x0, x1, y1);
            border[3] = new a.d.j(y0, y1, x0);
        } else {
            border[0].c(x0, x1, y0);
            border[1].a(y0, y1, x1);
            border[2].a(x0, x1, y1);
            border[3].c(y0, y1, x0);
        }
        // The bounds grow by the same rectangle, keeping them in step with the borders.
        minX = Math.min(minX, x0);
        maxX = Math.max(maxX, x1);
        minY = Math.min(minY, y0);
        maxY = Math.max(maxY, y1);
    }

    /** The root node's rectangle. */
    public Rectangle2D n() {
        return new Rectangle2D.Double(root.x, root.y, root.w, root.h);
    }

    public double e() {
        return minY;
    }

    public double c() {
        return maxY;
    }

    public double t() {
        return minX;
    }

    public double d() {
        return maxX;
    }

    public double f() {
        return maxY - minY;
    }

    /** x where the parent's connector meets this shape: the middle of the root's north side. */
    public double m() {
        return root.x + root.w / 2;
    }

    /** y where the parent's connector meets this shape. */
    public double k() {
        return root.y;
    }

    /** The live border line of a side. */
    public a.d.j a(int side) {
        return border[side];
    }

    /** Recomputes the bounds from the borders. */
    public void o() {
        // Needed after a border obtained from a(side) has been edited directly; move, box and
        // merges keep the bounds in step on their own.
        minY = border[0].c();
        maxX = border[1].b();
        maxY = border[2].b();
        minX = border[3].c();
    }

    private void move(double dx, double dy) {
        // North and south lines run along x, so they take (dx, dy); east and west run along y and
        // take the shift swapped.
        border[0].d(dx, dy);
        border[1].d(dy, dx);
        border[2].d(dx, dy);
        border[3].d(dy, dx);
        minX += dx;
        maxX += dx;
        minY += dy;
        maxY += dy;
        // Every record merged so far moves too, including those of merged shapes, which share
        // records with this one.
        for (aX n : nodes) {
            n.x += dx;
            n.y += dy;
        }
    }

    /** Moves vertically so the north border is d below line. */
    public void e(a.d.j line, double d) {
        double gap = line.e(border[0]);
        // Double.MAX_VALUE as the gap means the line and border do not face each other, and the
        // shape stays put. Otherwise a gap of 5 with d 20 moves it 15 down.
        if (gap != Double.MAX_VALUE) {
            move(0, d - gap);
        }
    }

    /** Moves vertically so the south border is d above line. */
    public void c(a.d.j line, double d) {
        double gap = border[2].e(line);
        // Gap 30 with d 10 moves the shape 20 down, leaving a gap of 10 above the line.
        if (gap != Double.MAX_VALUE) {
            move(0, gap - d);
        }
    }

    /** Moves horizontally so the west border is d right of line. */
    public void a(a.d.j line, double d) {
        double gap = line.e(border[3]);
        if (gap != Double.MAX_VALUE) {
            // Horizontal version of e: gap 8 with d 20 moves the shape 12 to the right.
            move(d - gap, 0);
        }
    }

    /** Moves left by d. */
    public void b(double d) {
        // A positive d moves left and a negative d moves right.
        move(-d, 0);
    }

    /** Moves down by dy. */
    public void g(double dy) {
        move(0, dy);
    }

    /** Merges the east border into line. */
    public void h(a.d.j line) {
        // Only line changes; this shape's border is read.
        line.a(border[1], true);
    }

    /** Merges the south border into line. */
    public void a(a.d.j line) {
        line.a(border[2], true);
    }

    /** Merges another shape: its outline, bounds and nodes. */
    public void a(al other) {
        // Merging does not copy other's records, so moving other later also moves them inside this
        // shape.
        border[0].a(other.border[0], false);
        border[1].a(other.border[1], true);
        border[2].a(other.border[2], true);
        border[3].a(other.border[3], false);
        minX = Math.min(minX, other.minX);
        maxX = Math.max(maxX, other.maxX);
        minY = Math.min(minY, other.minY);
        maxY = Math.max(maxY, other.maxY);
        nodes.addAll(other.nodes);
    }

    /** Merges each shape of the list. */
    public void a(List shapes) {
        for (Object s : shapes) {
            a((al) s);
        }
    }

    /** Adds the horizontal segments of line (a bus) to the outline. */
    public void g(a.d.j line) {
        for (double[] s : line.a()) {
            // Each segment {x0, x1, y} becomes a zero-height box, so a horizontal bus widens the
            // outline.
            box(s[0], s[2], s[1], s[2]);
        }
    }

    /** Adds the segments of the root's in-edge connector to the outline. */
    public void j() {
        a.d.G last = null;
        // Each pair of consecutive path points adds their bounding box. The first point adds a
        // zero-size box at itself, so a single end point still counts.
        for (a.d.G p : root.path()) {
            a.d.G f = last == null ? p : last;
            box(Math.min(f.c(), p.c()), Math.min(f.a(), p.a()), Math.max(f.c(), p.c()), Math.max(f.a(), p.a()));
            last = p;
        }
    }

    public double getMaxY() {
        return c();
    }

    public double getConnectorY() {
        return k();
    }

    public double getOffset() {
        // The meeting x measured from the west bound: minX 40 with meeting x 70 gives 30.
        return m() - t();
    }

    public void setMinX(double x) {
        // Moving left by minX − x puts the west bound at x: minX 50 and x 30 move the shape 20
        // left.
        b(t() - x);
    }

    public void moveUp(double d) {
        // Negative dy, so the shape goes up by d.
        g(-d);
    }

    public double distance(int side, app.geom.Range line) {
        return line.e(border[side]);
    }

    public void alignTo(app.geom.Range line, double d) {
        // Uses the east border: a gap of 25 with d 10 moves the shape 15 to the right.
        double gap = border[1].e(line);
        if (gap != Double.MAX_VALUE) {
            move(gap - d, 0);
        }
    }

    public void alignWith(app.geom.Range line, double d) {
        a(line, d);
    }

    public void shift(app.geom.Range line, double d) {
        e(line, d);
    }

    public void extend(app.geom.Range line) {
        a(line);
    }

    public void reset() {
        j();
    }

    public void addChild(layout.tree.Subtree child) {
        a((al) child);
    }

    public void setBounds(double x, double y, double width, double height) {
        // Adds the rectangle to the existing outline, growing it rather than replacing it.
        box(x, y, x + width, y + height);
    }
}
