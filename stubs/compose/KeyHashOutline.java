// Stand-in: R8 outline for setting a node's composite key hash: remember the hash and apply the setter.
package compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashOutline {
    private KeyHashOutline() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void apply(int hash, Composer c, int value, Function2 setter) {
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }
}
