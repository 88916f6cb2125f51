// Stand-in: obfuscated name for R8-merged runtime top-level functions (SnapshotStateKt, EffectsKt, CompositionLocalKt, Updater, ...), each handing on to the real one.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 {
    protected d_2() {}

    /** Updater.set: applies setter to the node when value is new. */
    public static void W(Composer c, Object value, Function2 setter) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static int a0(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int updateChangedFlags(int flags) { return a0(flags); }

    public static i0_2 O(Object value, Object policy) { return i0_2.of(SnapshotStateKt.mutableStateOf(value, V_2.of(policy))); }

    public static e0_2 M(float value) { return e0_2.of(PrimitiveSnapshotStateKt.mutableFloatStateOf(value)); }

    public static f0_2 N(int value) { return f0_2.of(SnapshotIntStateKt.mutableIntStateOf(value)); }

    // Only bits 1 to 3 of changed, which hold the first argument's flags, are passed on.
    public static i0_2 x(Object flow, Composer c, int changed) {
        return i0_2.of(SnapshotStateKt.collectAsState((StateFlow) ui.Real.of(flow), EmptyCoroutineContext.INSTANCE, c, changed & 14, 0));
    }

    // Here and in the effect calls below, the changed mask is fixed at 0, so the runtime compares
    // the keys itself.
    public static i0_2 S(Object value, Composer c) { return i0_2.of(SnapshotStateKt.rememberUpdatedState(value, c, 0)); }

    public static i0_2 G(Function0 calculation) { return i0_2.of(SnapshotStateKt.derivedStateOf(calculation)); }

    public static int I(Composer c) { return c.getCompoundKeyHash(); }

    public static CoroutineScope B(Composer c) { return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c); }

    public static void f(Composer c, Object key, Function2 block) { EffectsKt.LaunchedEffect(key, block, c, 0); }

    public static void h(Object key1, Object key2, Function2 block, Composer c) { EffectsKt.LaunchedEffect(key1, key2, block, c, 0); }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer c) { EffectsKt.LaunchedEffect(key1, key2, key3, block, c, 0); }

    public static void i(Object[] keys, Function2 block, Composer c) { EffectsKt.LaunchedEffect(keys, block, c, 0); }

    public static void d(Object key, Function1 effect, Composer c) { EffectsKt.DisposableEffect(key, disposable(effect), c, 0); }

    public static void j(Function0 effect, Composer c) { EffectsKt.SideEffect(effect, c, 0); }

    public static void b(Object[] values, Object content, Composer c, int changed) {
        ProvidedValue[] real = new ProvidedValue[values.length];
        for (int k = 0; k < values.length; k++) real[k] = p0_2.of(values[k]);
        CompositionLocalKt.CompositionLocalProvider(real, (Function2) S.a_2.fn(content), c, changed);
    }

    public static Void Z(String message) { return ComposerKt.composeRuntimeError(message); }

    /** A DisposableEffect block of the code, which takes the scope as K.I_2. */
    protected static Function1 disposable(Function1 effect) {
        // The library hands the block its scope directly; here the block gets a new I_2 that holds
        // that scope.
        return scope -> (DisposableEffectResult) effect.invoke(new I_2((androidx.compose.runtime.DisposableEffectScope) scope));
    }
}
