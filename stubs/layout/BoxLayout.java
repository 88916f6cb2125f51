// Stand-in: invented name for androidx.compose.foundation.layout.BoxKt (box = Box(modifier)).
package layout;

public final class BoxLayout {
    private BoxLayout() {}

    public static void box(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer c, int changed) { androidx.compose.foundation.layout.BoxKt.Box(m, c, changed); }
}
