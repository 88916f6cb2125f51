// Stand-in: obfuscated name for kotlin.collections.ArraysKt members (hands on to it).
package a3;

import java.util.List;
import kotlin.collections.ArraysKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    public static List q0(Object[] items) { return ArraysKt.asList(items); }

    public static char[] u0(char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // Joins with no separator, unlike joinToString's default of a comma and a space.
    public static String G0(byte[] bytes, kotlin.jvm.functions.Function1 transform) { return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform); }

    public static List H0(Object[] items) { return ArraysKt.toList(items); }
}
