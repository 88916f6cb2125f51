// Stand-in: runtime and effect functions under an invented name (rememberUpdatedState, LaunchedEffect, DisposableEffect, createCompositionCoroutineScope).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeUtils extends ChangedFlags {
    private ComposeUtils() {}

    public static K.i0_2 rememberState(Object value, Composer c) { return S(value, c); }
    public static effects.LazyLayoutState createLazyLayoutState(Composer c) { return createCompositionCoroutineScope(c); }
    public static void updateState(Composer c, Object key, Function2 block) { f(c, key, block); }
    public static void effect(Object key, Function1 effect, Composer c) { d(key, effect, c); }
    public static void registerBackHandler(Object key1, Object key2, Function1 effect, Composer c) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), c, 0);
    }
}
