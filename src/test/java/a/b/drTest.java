/*
 * Covers the registry of named configurations obtained from b5.y(). a() is expected to yield a new
 * empty map from interface class to implementation, and b(name, map) to store it. a(name, class)
 * looks an implementation up, while a(b5, name) or new b5(name) applies the configuration. The
 * second test pins down the failure paths and removes its names at the end.
 */
package a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class drTest {
    private final dr registry = b5.y();

    @Test
    public void registersAppliesAndRemovesNamedConfigurations() {
        List<b5> hooked = new ArrayList<>();
        // The hook records every b5 it is invoked on, which shows when the configuration is
        // applied.
        eX hook = hooked::add;
        o slot = new o() { };
        Map slots = registry.a();
        slots.put(eX.class, hook);
        slots.put(o.class, slot);
        registry.b("fancy", slots);
        assertTrue(registry.b().contains("fancy"));
        assertSame(hook, registry.a("fancy", eX.class));
        assertSame(slot, registry.a("fancy", o.class));

        b5 made = new b5("fancy");
        assertEquals("fancy", made.g());
        b5 plain = new b5();
        assertEquals("DEFAULT", plain.g());
        int revision = plain.x();
        // Applying the same configuration twice calls the hook and raises x() only once, so the
        // repeat changes nothing. made comes first in the list because its constructor already
        // applied the configuration.
        registry.a(plain, "fancy");
        registry.a(plain, "fancy");
        assertEquals(List.of(made, plain), hooked);
        assertEquals(revision + 1, plain.x());

        registry.a("fancy");
        assertFalse(registry.b().contains("fancy"));
        assertNull(registry.a("fancy", eX.class));
    }

    @Test
    public void errorAndEdgeCases() {
        try {
            new b5("missing");
            fail();
        } catch (IllegalArgumentException e) {
            // Both the exception type and the exact message are pinned.
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"missing\"", e.getMessage());
        }
        registry.b("empty", registry.a());
        assertNull(registry.a("empty", cR.class));
        Map wrong = registry.a();
        // A value that is not of its key's type is rejected when registering, not on lookup.
        wrong.put(hn.class, "not a slot");
        try {
            registry.b("wrong", wrong);
            fail();
        } catch (ClassCastException expected) {
        }
        // Each a() call gives a distinct empty map, so filling one cannot alter another.
        assertNotSame(registry.a(), registry.a());
        assertTrue(registry.a().isEmpty());
        // The name set is a live read-only view: it sees later registrations and refuses removal.
        Set names = registry.b();
        registry.b("later", registry.a());
        assertTrue(names.contains("later"));
        try {
            names.remove("later");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // Both names this test added are removed again.
        registry.a("empty");
        registry.a("later");
    }
}
