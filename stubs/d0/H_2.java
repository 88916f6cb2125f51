// Stand-in: obfuscated name for androidx.compose.ui.graphics.Path (d0.h_2 is one; statics a addRect, b addRoundRect).
package d0;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;
import ui.Real;

public interface H_2 extends Real.Held {
    static void a(Object path, c0.d_2 rect) { Real.call(Path.class, "addRect$default", Real.of(path), (Rect) rect.real(), null, 2, null); }
    static void b(Object path, c0.e_2 rect) { Real.call(Path.class, "addRoundRect$default", Real.of(path), (RoundRect) rect.real(), null, 2, null); }
}
