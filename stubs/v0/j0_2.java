// Stand-in: obfuscated name for CompositionLocalsKt: d LocalClipboardManager, f LocalDensity, g LocalFocusManager, l LocalLayoutDirection, q LocalViewConfiguration (values seen through the stand-ins).
package v0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import ui.Real;

@SuppressWarnings("rawtypes")
public final class j0_2 {
    public static final K.W0_2 d = local(CompositionLocalsKt.getLocalClipboardManager(), platform.LinkHandler.class);
    public static final K.W0_2 f = local(CompositionLocalsKt.getLocalDensity(), null);
    public static final K.W0_2 g = local(CompositionLocalsKt.getLocalFocusManager(), b0.g_2.class);
    public static final K.W0_2 l = local(CompositionLocalsKt.getLocalLayoutDirection(), null);
    /**
     * Unlike the real local, a read gives a Q0_2 view of the configuration, and a provided Q0_2
     * goes back as a proxy ViewConfiguration.
     */
    public static final K.W0_2 q = new K.W0_2((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration()) {
        @Override protected Object view(Object v) { return Q0_2.of((ViewConfiguration) v); }
        @Override protected Object unview(Object v) { return v instanceof Q0_2 c ? Q0_2.real(c) : Real.of(v); }
    };

    private j0_2() {}

    private static K.W0_2 local(ProvidableCompositionLocal real, Class<?> view) {
        return new K.W0_2(real) {
            @Override protected Object view(Object v) { return view == null ? Real.view(v) : Real.as(view, v); }
            @Override protected Object unview(Object v) { return Real.of(v); }
        };
    }
}
