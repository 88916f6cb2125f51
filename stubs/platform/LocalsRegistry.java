// Stand-in: invented name for CompositionLocalsKt (URI_HOST = LocalUriHandler, seen as platform.UiHost; LOCAL_LAYOUT_CONTEXT = LocalGraphicsContext, LOCAL_FLAG = LocalScrollCaptureInProgress).
package platform;

@SuppressWarnings("rawtypes")
public final class LocalsRegistry {
    public static final K.W0_2 URI_HOST = new K.W0_2((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler()) {
        @Override protected Object view(Object v) { return ui.Real.as(UiHost.class, v); }
        @Override protected Object unview(Object v) { return ui.Real.of(v); }
    };
    public static final K.W0_2 LOCAL_LAYOUT_CONTEXT = new K.W0_2((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalGraphicsContext()) {
        @Override protected Object view(Object v) { return ui.Real.as(graphics.LayoutContext.class, v); }
    };
    public static final Object LOCAL_FLAG = androidx.compose.ui.platform.CompositionLocalsKt.getLocalScrollCaptureInProgress();
    public static final K.W0_2 LOCAL_LAYOUT_DIRECTION = new K.W0_2((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) {
        @Override protected Object view(Object v) { return new unit.LayoutDirectionValue((androidx.compose.ui.unit.LayoutDirection) v); }
    };

    private LocalsRegistry() {}
}
