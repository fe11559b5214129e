/*
 * Reads loader flags from a system property on each call, without caching.
 */
package com.intellij.ide.nativeloader;

/**
 * Loader flags, read from the comma-separated system property {@link #PROPERTY}.
 */
public final class NativeLoaderFlags {
    public static final String PROPERTY = "nativeloader.flags";

    private NativeLoaderFlags() {
    }

    /**
     * Returns the flags that are set, or null when none are.
     */
    public static String[] getFlags() {
        String value = System.getProperty(PROPERTY);
        // Parts are not trimmed, so "a, b" gives "a" and " b"; split drops trailing empty parts.
        return value == null || value.isEmpty() ? null : value.split(",");
    }
}
