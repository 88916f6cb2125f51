// Stand-in: K.d_2 (merged runtime top-level functions) under an invented name with readable members.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public class ChangedFlags extends K.d_2 {
    protected ChangedFlags() {}

    public static void set(Composer c, Object value, Function2 setter) { W(c, value, setter); }
    public static void update(Composer c, Object value, Function2 setter) { W(c, value, setter); }
    public static void setNodeValue(Composer c, Object value, Function2 setter) { W(c, value, setter); }
    public static K.f0_2 mutableIntStateOf(int value) { return N(value); }
    public static K.i0_2 mutableStateOf(Object value, Object policy) { return O(value, policy); }
    public static K.i0_2 derivedStateOf(Object policy, Function0 calculation) {
        return K.i0_2.of(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(K.V_2.of(policy), calculation));
    }
    public static K.i0_2 collectAsState(Object flow, Composer c, int changed) { return x(flow, c, changed); }
    public static K.i0_2 rememberUpdatedState(Object value, Composer c) { return S(value, c); }
    public static effects.LazyLayoutState createCompositionCoroutineScope(Composer c) {
        return new effects.LazyLayoutState(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c));
    }
    public static void launchedEffect(Composer c, Object key, Function2 block) { f(c, key, block); }
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer c) { h(key1, key2, block, c); }
    public static void provideLocals(Object[] values, Object content, Composer c, int changed) { b(values, content, c, changed); }
}
