package com.intellij.ide.nativeloader;

/**
 * The context a native loader runs in, handed to it by its caller.
 */
public class LoaderContext {
}
