// Stand-in: kotlin.collections.ArraysKt members under another name (hands on to it); fillDefault is androidx.collection's metadata.fill(AllEmpty).
package app.support;

import java.util.List;
import kotlin.collections.ArraysKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    public static app.sequence.FileSource asSequence(Object[] elements) { return () -> ArraysKt.asSequence(elements).iterator(); }

    public static void fill(Object[] array, Object value, int fromIndex, int toIndex) { ArraysKt.fill(array, value, fromIndex, toIndex); }

    public static void fillDefault(long[] metadata) { ArraysKt.fill(metadata, 0x8080808080808080L, 0, metadata.length); }

    public static List filterNotNull(Object[] elements) { return ArraysKt.filterNotNull(elements); }

    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1 transform) { return a3.l_2.G0(bytes, transform); }
}
