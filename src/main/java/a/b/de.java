/*
 * Contract for routing one edge: the route is written into the caller's path, and a byte result
 * code is returned.
 */
package a.b;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Path calculator: fills path with the route of an edge from sourcePoint to targetPoint and
 * returns a result code.
 */
public interface de {
    byte a(f graph, g6 hints, GeneralPath path, Point2D sourcePoint, Point2D targetPoint);
}
