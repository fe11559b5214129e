/*
 * Keeps a registry of named configurations, each built from a map keyed by Class, and hands them
 * to realizers. b(name, decorators) builds and stores one, a(name, type) reads back the field
 * filled from a given key, and a(realizer, name) assigns a stored one, re-applying it only when
 * the realizer's current one differs.
 */
package a.b;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class dr
{
    private final eC defaultConfig;
    /**
     * Maps each registered name to its configuration; later puts replace earlier ones.
     */
    Map c;
    /**
     * Live read-only view of the registry's keys, so it reflects later registrations and removals.
     */
    Set b;

    private dr()
    {
	// The default configuration is never put into the registry, so b() does not list it.
	this.defaultConfig = new eC("DEFAULT");
	this.c = new HashMap();
	this.b = Collections.unmodifiableSet(this.c.keySet());
    }

    /**
     * Returns a new empty map on each call; it is not stored.
     */
    public Map a()
    {
	return new HashMap();
    }

    public void b(String name, Map decorators)
    {
	eC config = a(name,
		      decorators);
	this.c.put(name,
		   config);
    }

    // Returns the part of the named configuration that is registered for the given type.
    public Object a(String name,
		    Class type)
    {
	eC cfg = (eC) this.c.get(name);
	if (cfg == null) {
	    return null;
	}
	// Types are compared by identity, so a subclass of a listed key type falls through to null.
	if (type == o.class) {
	    return cfg.l;
	}
	if (type == cR.class) {
	    return cfg.j;
	}
	if (type == hn.class) {
	    return cfg.r;
	}
	if (type == j3.class) {
	    return cfg.f;
	}
	if (type == O.class) {
	    return cfg.d;
	}
	if (type == j4.class) {
	    return cfg.i;
	}
	if (type == a_.class) {
	    return cfg.e;
	}
	if (type == gL.class) {
	    return cfg.c;
	}
	if (type == ap.class) {
	    return cfg.a;
	}
	if (type == jQ.class) {
	    return cfg.s;
	}
	if (type == jq.class) {
	    return cfg.h;
	}
	if (type == a.b.b.aW.class) {
	    return cfg.k;
	}
	if (type == fa.class) {
	    return cfg.q;
	}
	if (type == eX.class) {
	    return cfg.p;
	}
	if (type == iw.class) {
	    return cfg.o;
	}
	if (type == h5.class) {
	    return cfg.m;
	}
	if (type == im.class) {
	    return cfg.n;
	}
	return null;
    }

    eC c()
    {
	return this.defaultConfig;
    }

    /**
     * Unlike a(String, Class), an unknown name throws instead of returning null.
     */
    eC c(String name)
    {
	eC cfg = (eC) this.c.get(name);
	if (cfg != null) {
	    return cfg;
	}
	throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
    }

    public void a(b5 realizer,
		  String configName)
    {
	eC cfg = c(configName);
	// Reference comparison: assigning the configuration the realizer already holds skips the hook
	// and both follow-up calls.
	if (realizer.aa != cfg) {
	    realizer.aa = cfg;
	    a(realizer);
	}
    }

    public Set b()
    {
	return this.b;
    }

    public void a(String name)
    {
	// Realizers already holding this configuration keep it.
	this.c.remove(name);
    }

    static void a(b5 realizer)
    {
	// The realizer must already hold a configuration, otherwise this dereference fails.
	eX hook = realizer.aa.p;
	if (hook != null) {
	    hook.a(realizer);
	}
	realizer.d_3();
	realizer.z();
    }

    static void a(b5 realizer,
		  String configName,
		  Map decorators)
    {
	// Builds a fresh configuration that is not registered and applies it even if equal to the old
	// one.
	realizer.aa = a(configName,
			decorators);
	a(realizer);
    }

    private static eC a(String configName,
			Map decorators)
    {
	eC cfg = new eC(configName);
	// A missing key leaves its field null; a value of the wrong type throws ClassCastException.
	cfg.l = (o) decorators.get(o.class);
	cfg.j = (cR) decorators.get(cR.class);
	cfg.r = (hn) decorators.get(hn.class);
	cfg.f = (j3) decorators.get(j3.class);
	cfg.d = (O) decorators.get(O.class);
	cfg.i = (j4) decorators.get(j4.class);
	cfg.e = (a_) decorators.get(a_.class);
	cfg.c = (gL) decorators.get(gL.class);
	cfg.a = (ap) decorators.get(ap.class);
	cfg.s = (jQ) decorators.get(jQ.class);
	cfg.h = (jq) decorators.get(jq.class);
	cfg.k = (a.b.b.aW) decorators.get(a.b.b.aW.class);
	cfg.q = (fa) decorators.get(fa.class);
	cfg.p = (eX) decorators.get(eX.class);
	cfg.o = (iw) decorators.get(iw.class);
	cfg.m = (h5) decorators.get(h5.class);
	cfg.n = (im) decorators.get(im.class);
	return cfg;
    }

	dr(dM accessTag)
	{
		this();
	}
}
