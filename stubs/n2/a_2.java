// Stand-in: obfuscated name for members R8 merged here: kotlin.collections listOf/buildList (I, m, j) and Compose BorderStroke (a), Offset/Size packing (d, e), Offset.isSpecified (D), context-menu alignPopupAxis (h) and icon x Filled.ContentCopy (the message menu's copy), a cached icon (field e) (hands on to each).
package n2;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public static i0.f_2 e;

    public static n.u_2 a(float width, long color) {
        return new n.u_2((androidx.compose.foundation.BorderStroke) ui.Real.call(androidx.compose.foundation.BorderStrokeKt.class, "BorderStroke-cXLIe8U", width, color));
    }

    public static i0.f_2 x() { return new i0.f_2(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static List I(Object element) { return CollectionsKt.listOf(element); }

    public static b3.b_2 m() { return new b3.b_2(); }

    public static List j(b3.b_2 builder) { return CollectionsKt.build(builder.list); }

    public static boolean D(long offset) { return (Boolean) ui.Real.call(androidx.compose.ui.geometry.OffsetKt.class, "isSpecified-k-4lQ0M", offset); }

    public static int h(int position, int popupLength, int windowLength, boolean alignStart) {
        return androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider_androidKt.alignPopupAxis(position, popupLength, windowLength, alignStart);
    }

    public static long d(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.Offset(x, y); }

    public static long e(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }
}
