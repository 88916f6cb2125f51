// Stand-in: obfuscated name for androidx.compose.ui.semantics.SemanticsProperties (A Selected, d PaneTitle, b StateDescription: a String key, set without listOf).
package B0;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class s_2 {
    public static final w_2 A = new w_2(SemanticsProperties.INSTANCE.getSelected());
    public static final w_2 d = new w_2(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final w_2 b = new w_2(SemanticsProperties.INSTANCE.getStateDescription());

    private s_2() {}
}
