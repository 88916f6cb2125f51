// Stand-in: obfuscated name for okhttp3.internal.Util (g = okHttpName, delimiterOffset, trimSubstring, closeQuietly).
package V3;

import java.io.Closeable;
import okhttp3.internal.Util;

public final class b_2 {
    public static final String g = Util.okHttpName;

    public static int g(String s, char delimiter, int start, int end) { return Util.delimiterOffset(s, delimiter, start, end); }

    public static int h(String s, char delimiter, int start, int end, int defaults) {
        return Util.delimiterOffset(s, delimiter, start, (defaults & 4) != 0 ? s.length() : end);
    }

    public static String A(String s, int start, int end) { return Util.trimSubstring(s, start, end); }

    public static void d(Closeable closeable) { Util.closeQuietly(closeable); }
}
