/*
 * Delegates to a replaceable inner de, then passes the graph and filled path to dQ.a before
 * returning the inner result.
 */
package a.b;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class dw implements de
{
    private de inner;
    
    public dw(de inner)
    {
	this.inner = inner;
    }
    
    public de a()
    {
	    return this.inner;
    }

    public void a(de inner)
    {
	    this.inner = inner;
    }

    public byte a(f graph, g6 hints, GeneralPath path, Point2D sourcePoint, Point2D targetPoint)
    {
	if (this.inner != null) {
	    byte result = this.inner.a(graph, hints, path, sourcePoint, targetPoint);
	    dQ.a(graph, path);
	    return result;
	}
	// Reached only when the inner instance is null.
	throw new IllegalStateException("Inner PathCalculator is null.");
    }
}
