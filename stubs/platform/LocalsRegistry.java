// Stand-in: invented name for CompositionLocalsKt (URI_HOST = LocalUriHandler, seen as platform.UiHost).
package platform;

@SuppressWarnings("rawtypes")
public final class LocalsRegistry {
    public static final K.W0_2 URI_HOST = new K.W0_2((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler()) {
        @Override protected Object view(Object v) { return ui.Real.as(UiHost.class, v); }
        @Override protected Object unview(Object v) { return ui.Real.of(v); }
    };

    private LocalsRegistry() {}
}
