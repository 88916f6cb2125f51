// Stand-in: obfuscated name for androidx.compose.ui.Modifier (h = then); every W.q is a real Modifier.
package W;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface q extends Modifier, ui.Modifier, modifier.Modifier, W.Modifier {
    default q h(Modifier other) { return of(then(other)); }

    static q of(Modifier m) { return m == null || m instanceof q ? (q) m : new Of(m); }

    /** A real modifier seen as a W.q. */
    final class Of implements q {
        final Modifier m;

        Of(Modifier m) { this.m = m; }

        @Override public <R> R foldIn(R r, Function2<? super R, ? super Element, ? extends R> f) { return m.foldIn(r, f); }
        @Override public <R> R foldOut(R r, Function2<? super Element, ? super R, ? extends R> f) { return m.foldOut(r, f); }
        @Override public boolean any(Function1<? super Element, Boolean> p) { return m.any(p); }
        @Override public boolean all(Function1<? super Element, Boolean> p) { return m.all(p); }
        /**
         * An n_2 counts as empty here, like the library's Companion, so chaining either one
         * returns this modifier unchanged.
         */
        @Override public Modifier then(Modifier other) { return other == Modifier.Companion || other instanceof n_2 ? this : q.super.then(other); }
        @Override public boolean equals(Object o) { return o instanceof Of w ? m.equals(w.m) : m.equals(o); }
        @Override public int hashCode() { return m.hashCode(); }
        @Override public String toString() { return m.toString(); }
    }
}
