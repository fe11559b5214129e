package a.b;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class dw implements de
{
    private de a_3;
    
    public dw(de inner)
    {
		super();
	this.a_3 = inner;
    }
    
    public de a()
    {
	    return this.a_3;
    }

    public void a(de inner)
    {
	    this.a_3 = inner;
    }

    /**
     * Delegates, then runs dQ.a on the resulting path; the inner byte result is returned
     * unchanged.
     */
    public byte a(f graph, g6 hints, GeneralPath path, Point2D sourcePoint, Point2D targetPoint)
    {
	if (this.a_3 != null) {
	    byte go = this.a_3.a(graph, hints, path, sourcePoint, targetPoint);
	    dQ.a(graph, path);
	    return go;
	}
	throw new IllegalStateException("Inner PathCalculator is null.");
    }
}
