/*
 * Adapts File.isFile into a shared one-argument function object that reports whether a given path
 * is an existing regular file.
 */
package app.sync;

import java.io.File;

// Function reference to File.isFile().
public final class CameraFileFilter extends n3.h_2 implements m3.c_2 {
    public static final CameraFileFilter IS_FILE = new CameraFileFilter(1, File.class, "isFile", "isFile()Z", 0);

    @Override
    public final Object g(Object obj) {
        // Any argument that is not a File throws ClassCastException here.
        File file = (File) obj;
        return file.isFile();
    }

    public CameraFileFilter(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
