// Stand-in: invented name for androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot (hands on to it).
package layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class RectReader {
    private RectReader() {}

    public static geometry.FloatRect boundsOf(ReadBuffer b) {
        Rect r = LayoutCoordinatesKt.boundsInRoot(b.c);
        return new geometry.FloatRect(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }
}
