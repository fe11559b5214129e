/*
 * Checks how LibraryPathLoader picks a file from its candidate paths depending on whether the
 * NativeLoaderFlags property is set, and that loading a missing file throws LoaderException.
 */
package com.intellij.ide.nativeloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import org.junit.After;
import org.junit.Test;
import support.errors.LoaderException;

public class LibraryPathLoaderTest {
    /**
     * MISSING uses the platform's library file name in a folder that does not exist. SHIPPED
     * points under the running Java's lib folder, and the first test needs that file present.
     */
    private static final String MISSING = "/no/such/dir/" + System.mapLibraryName("none");
    private static final String SHIPPED = new File(System.getProperty("java.home"),
            "lib/" + System.mapLibraryName("j2gss")).getPath();

    @After
    public void clearFlags() {
        // System properties are global to the JVM, so the flag is cleared after each test.
        System.clearProperty(NativeLoaderFlags.PROPERTY);
    }

    @Test
    public void loadsFirstExistingCandidateWhenFlagsAreSet() {
        System.setProperty(NativeLoaderFlags.PROPERTY, "check");
        LibraryPathLoader loader = new LibraryPathLoader(new LoaderContext(), "j2gss", MISSING, SHIPPED);
        assertEquals(SHIPPED, loader.getFile());
        loader.load();
    }

    @Test
    public void withoutFlagsTakesFirstCandidateAndFailsToLoadIt() {
        LibraryPathLoader loader = new LibraryPathLoader(new LoaderContext(), "j2gss", MISSING, SHIPPED);
        // Without the flag, the first candidate is taken without checking that it exists.
        assertEquals(MISSING, loader.getFile());
        try {
            loader.load();
            fail();
        } catch (LoaderException expected) {
        }
    }

    @Test
    public void noExistingCandidateGivesLastAndEmptyListThrows() {
        System.setProperty(NativeLoaderFlags.PROPERTY, "check");
        assertEquals(MISSING + "2",
                new LibraryPathLoader(null, "x", MISSING, MISSING + "2").getFile());
        try {
            // With no candidates, the constructor itself throws.
            new LibraryPathLoader(null, "x");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}
