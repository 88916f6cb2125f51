// Stand-in: obfuscated name for androidx.compose.ui.Modifier.Companion (a = the instance).
package W;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class n_2 implements q {
    public static final n_2 a = new n_2();

    protected n_2() {}

    @Override public <R> R foldIn(R r, Function2<? super R, ? super Element, ? extends R> f) { return r; }
    @Override public <R> R foldOut(R r, Function2<? super Element, ? super R, ? extends R> f) { return r; }
    @Override public boolean any(Function1<? super Element, Boolean> p) { return false; }
    @Override public boolean all(Function1<? super Element, Boolean> p) { return true; }
    @Override public Modifier then(Modifier other) { return other; }
    /**
     * Any n_2 equals the library's Companion, but that Companion compares by identity, so it never
     * equals an n_2 back.
     */
    @Override public boolean equals(Object o) { return o instanceof n_2 || o == Modifier.Companion; }
    @Override public int hashCode() { return Modifier.Companion.hashCode(); }
    @Override public String toString() { return "Modifier"; }
}
