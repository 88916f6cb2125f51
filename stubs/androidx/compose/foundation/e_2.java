// Stand-in: obfuscated name for IndicationKt (a = LocalIndication).
package androidx.compose.foundation;

public final class e_2 {
    @SuppressWarnings("rawtypes")
    public static final K.W0_2 a = new K.W0_2((androidx.compose.runtime.ProvidableCompositionLocal) IndicationKt.getLocalIndication()) {
        @Override protected Object unview(Object v) { return ui.Real.of(v); }
    };

    private e_2() {}
}
