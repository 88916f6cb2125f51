// Stand-in: R8 outline for an immutable list of a copied array (immutableListOf).
package immutable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HexUtils {
    private HexUtils() {}

    public static <T> List<T> immutableListOf(T[] elements) { return Collections.unmodifiableList(Arrays.asList(elements.clone())); }
}
