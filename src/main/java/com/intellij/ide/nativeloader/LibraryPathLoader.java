/*
 * Chooses a library path from candidate paths and passes it, with the loader name, to the
 * AbstractNativeLoader constructor, while keeping a shared static int array.
 */
package com.intellij.ide.nativeloader;

import com.intellij.ide.nativeloader.base.AbstractNativeLoader;
import com.intellij.ide.nativeloader.LoaderContext;

import java.io.File;

public class LibraryPathLoader extends AbstractNativeLoader {

    public LibraryPathLoader(LoaderContext context, String loaderName, String... path) {
        super(context, firstExistingFile(path), loaderName);
    }

    /**
     * With null flags the first candidate wins; otherwise the first existing file wins, falling
     * back to the last candidate, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    private static String firstExistingFile(String[] path) {
        String[] flags = NativeLoaderFlags.getFlags();
        for (String file : path) {
            // Without flags the first candidate is taken as is
            if (flags == null) {
                return file;
            }
            if (new File(file).exists()) {
                return file;
            }
        }
        return path[path.length - 1];
    }

    static {
        // The field below has no initializer, so this one-slot array survives class
        // initialization.
        if (getState() == null) {
            setState(new int[1]);
        }
    }
    private static int[] state;

    public static void setState(final int[] state) {
        LibraryPathLoader.state = state;
    }

    public static int[] getState() {
        return state;
    }
}
