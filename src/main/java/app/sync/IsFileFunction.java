/*
 * Wraps File.isFile as one shared single-argument callable: g casts its argument to File and
 * returns the boxed boolean.
 */
package app.sync;

import java.io.File;

// Function reference to File::isFile.
public final class IsFileFunction extends n3.h_2 implements m3.c_2 {

    public static final IsFileFunction INSTANCE = new IsFileFunction(1, File.class, "isFile", "isFile()Z", 0);

    public IsFileFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object obj) {
        // A non-File argument throws ClassCastException at this cast.
        File file = (File) obj;
        n3.j_2.e(file, "p0");
        return Boolean.valueOf(file.isFile());
    }

}
