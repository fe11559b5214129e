/*
 * Implements a.i.aP by forwarding both c() and b_4() unchanged to the instance given at
 * construction.
 */
package a.b;

class dt implements a.i.aP
{
    final private a.i.aP scale;
    final private kr outer;
    
    dt(kr outer,
       a.i.aP scale)
    {
	this.outer = outer;
	this.scale = scale;
    }

    public double c()
    {
	    return this.scale.c();
    }
    
    public double b_4()
    {
	    return this.scale.b_4();
    }
}
