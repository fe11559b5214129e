/*
 * Base for native library loaders: subclasses supply a context, a file path and a name, and load()
 * loads that file, reporting failures as LoaderException.
 */
package com.intellij.ide.nativeloader.base;

import com.intellij.ide.nativeloader.LoaderContext;
import support.errors.LoaderException;

import java.io.File;

/**
 * Keeps its context, file and name, and loads the file as a native library.
 */
public abstract class AbstractNativeLoader {
    private final LoaderContext context;
    private final String file;
    private final String loaderName;

    protected AbstractNativeLoader(LoaderContext context, String file, String loaderName) {
        this.context = context;
        this.file = file;
        this.loaderName = loaderName;
    }

    public String getFile() {
        return file;
    }

    /**
     * Loads the file as a native library; a failure comes back as a LoaderException.
     */
    public void load() {
        try {
            // System.load needs an absolute path; getAbsolutePath resolves a relative file against
            // the working directory.
            System.load(new File(file).getAbsolutePath());
        } catch (UnsatisfiedLinkError | SecurityException e) {
            // The caught error stays attached as the cause, and the message carries the loader
            // name and the file.
            throw new LoaderException(loaderName + ": cannot load " + file, e);
        }
    }
}
