// Stand-in: invented name for FlowLayoutKt (flowRow = FlowRow).
package layout;

public final class FlowLayout {
    private FlowLayout() {}

    @SuppressWarnings("rawtypes")
    public static void flowRow(androidx.compose.ui.Modifier m, s.b_2 h, s.d_2 v, int maxItems, int maxLines, Object overflow, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        s.J_2.a(m, h, v, maxItems, maxLines, overflow, content, c, changed, defaults);
    }
}
