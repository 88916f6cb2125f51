// Stand-in: obfuscated name for androidx.room.util.StringUtil (d = appendPlaceholders).
package t1;

import androidx.room.util.StringUtil;

public final class b_2 {
    public static void d(StringBuilder builder, int count) { StringUtil.appendPlaceholders(builder, count); }
}
