// Stand-in: obfuscated name for SuspendingPointerInputFilterKt (a = pointerInput(key, block)).
package o0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    private w_2() {}

    @SuppressWarnings("unchecked")
    public static W.q a(Modifier m, Object key, Function2 block) {
        return W.q.of(SuspendingPointerInputFilterKt.pointerInput(m, key, (Function2) (s, cont) -> block.invoke(new C_2((PointerInputScope) s), cont)));
    }
}
