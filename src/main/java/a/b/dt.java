package a.b;

class dt implements a.i.aP
{
    final private a.i.aP val$scale;
    final private kr this$0;
    
    dt(kr outer,
       a.i.aP scale)
    {
		super();
	this.this$0 = outer;
	this.val$scale = scale;
	return;
    }

    public double c()
    {
	    // Dividing by 1.0 returns the wrapped scale's values unchanged.
	    return this.val$scale.c() / 1.0D;
    }
    
    public double b_4()
    {
	    return this.val$scale.b_4() / 1.0D;
    }
}
