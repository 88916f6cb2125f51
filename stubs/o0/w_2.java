// Stand-in: obfuscated name for SuspendingPointerInputFilterKt (a = pointerInput(key, block); field a its EmptyPointerEvent).
package o0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    public static final i_2 a = new i_2(new androidx.compose.ui.input.pointer.PointerEvent(java.util.Collections.emptyList()));

    private w_2() {}

    @SuppressWarnings("unchecked")
    public static W.q a(Modifier m, Object key, Function2 block) {
        return W.q.of(SuspendingPointerInputFilterKt.pointerInput(m, key, (Function2) (s, cont) -> block.invoke(new C_2((PointerInputScope) s), cont)));
    }
}
