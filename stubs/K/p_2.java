// Stand-in: obfuscated name for androidx.compose.runtime.ComposerImpl, a wrapper that hands every call on to the real composer.
package K;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each Composer call to the wrapped real composer and keeps no composition state beyond O
 * and P. After calls that open or close groups or nodes, it copies the real inserting flag and
 * compound key hash into O and P.
 */
public class p_2 implements Composer {
    private static final Map<Composer, WeakReference<p_2>> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    public final Composer real;
    public boolean O;
    public int P;

    protected p_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper of a real composer (or the composer itself when it is a wrapper). */
    public static K.Composer of(Composer c) {
        // One wrapper per real composer is kept in a weak map, and a K.Composer passes through as
        // it is. Each lookup refreshes O and P.
        if (c == null || c instanceof K.Composer) return (K.Composer) c;
        WeakReference<p_2> ref = ALL.get(c);
        p_2 w = ref == null ? null : ref.get();
        if (w == null) {
            w = new K.Composer(c);
            ALL.put(c, new WeakReference<>(w));
        }
        w.sync();
        return (K.Composer) w;
    }

    /** Any argument as the code expects it: real composers become wrappers. */
    public static Object wrap(Object o) {
        return o instanceof Composer c && !(o instanceof p_2) ? of(c) : o;
    }

    protected void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    protected r0 scope(ScopeUpdateScope s) { return new r0(s); }

    public p_2 Z(int key) { real.startRestartGroup(key); sync(); return this; }
    /**
     * A non-null scope comes back as a new r0, which at once installs its own block on the real
     * scope.
     */
    public r0 u() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s == null ? null : scope(s); }
    public void X(int key) { real.startReplaceGroup(key); sync(); }
    public void t() { real.endReplaceGroup(); sync(); }
    public void endGroupCompat() { q(false); }
    public void s() { real.endNode(); sync(); }
    public void q(boolean node) { if (node) real.endNode(); else real.endReplaceGroup(); sync(); }
    public void V(int key, Object data) { real.startMovableGroup(key, data); sync(); }
    /**
     * Unlike rememberedValue below, this reports the library's empty marker as l_2.a.
     */
    public Object M() { Object v = real.rememberedValue(); return v == Composer.Companion.getEmpty() ? l_2.a : v; }
    public void h0(Object v) { real.updateRememberedValue(v); }
    public boolean D() { return real.getSkipping(); }
    public void R() { real.skipToGroupEnd(); sync(); }
    public boolean f(Object v) { return real.changed(v); }
    public boolean h(Object v) { return real.changedInstance(v); }
    public boolean g(boolean v) { return real.changed(v); }
    public boolean d(int v) { return real.changed(v); }
    public boolean e(long v) { return real.changed(v); }
    public boolean c(float v) { return real.changed(v); }
    /**
     * Values of W0_2 locals pass through that local's view conversion.
     */
    public Object k(Object local) { return W0_2.consume(real, local); }
    /**
     * Each call builds a new m0_2 over the current map.
     */
    public m0_2 m() { return new m0_2(real.getCurrentCompositionLocalMap()); }
    public m0_2 z() { return m(); }
    public boolean C() { return real.getInserting(); }
    public void b0() { real.startReusableNode(); sync(); }
    public void l(Function0<?> factory) { real.createNode(factory); sync(); }
    public void k0() { real.useNode(); sync(); }
    public void T() { real.startDefaults(); sync(); }
    public boolean B() { return real.getDefaultsInvalid(); }
    public void r() { real.endDefaults(); sync(); }

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @SuppressWarnings("deprecation")
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @SuppressWarnings("deprecation")
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { X(key); }
    @Override public void endReplaceGroup() { t(); }
    @Override public void startMovableGroup(int key, Object data) { V(key, data); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { T(); }
    @Override public void endDefaults() { r(); }
    @Override public Composer startRestartGroup(int key) { return Z(key); }
    @Override public ScopeUpdateScope endRestartGroup() { return u(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> refs) { real.insertMovableContentReferences(refs); }
    @Override public void sourceInformation(String s) { real.sourceInformation(s); }
    @Override public void sourceInformationMarkerStart(int key, String s) { real.sourceInformationMarkerStart(key, s); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { R(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { b0(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { l(factory); }
    @Override public void useNode() { k0(); }
    @Override public void endNode() { s(); }
    @Override public void startReusableGroup(int key, Object data) { real.startReusableGroup(key, data); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object v) { real.updateRememberedValue(v); }
    @Override public boolean changed(Object v) { return real.changed(v); }
    @Override public boolean changed(boolean v) { return real.changed(v); }
    @Override public boolean changed(char v) { return real.changed(v); }
    @Override public boolean changed(byte v) { return real.changed(v); }
    @Override public boolean changed(short v) { return real.changed(v); }
    @Override public boolean changed(int v) { return real.changed(v); }
    @Override public boolean changed(float v) { return real.changed(v); }
    @Override public boolean changed(long v) { return real.changed(v); }
    @Override public boolean changed(double v) { return real.changed(v); }
    @Override public boolean changedInstance(Object v) { return real.changedInstance(v); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
