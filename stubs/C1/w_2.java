// Stand-in: obfuscated name merging WindowInsetsControllerCompat.Impl (C/B = light status/navigation bars), kotlin closeFinally (i) and Size/IntSize packing (d, u), foundation Image of an ImageBitmap (c), icon Filled.Block (t) and icon caches (b, d, f).
package C1;

import android.view.Window;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BlockKt;
import androidx.compose.runtime.Composer;
import androidx.core.view.WindowInsetsControllerCompat;
import java.io.Closeable;

public abstract class w_2 {
    public static i0.f_2 b, d, f;

    public final WindowInsetsControllerCompat a;

    protected w_2(Window window) { a = new WindowInsetsControllerCompat(window, window.getDecorView()); }

    public final void C(boolean light) { a.setAppearanceLightStatusBars(light); }

    public final void B(boolean light) { a.setAppearanceLightNavigationBars(light); }

    public static void i(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static long d(int width, int height) { return ((long) width << 32) | (height & 0xFFFFFFFFL); }

    public static long u(long size) {
        return d(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }

    public static i0.f_2 t() { return new i0.f_2(BlockKt.getBlock(Icons.Filled.INSTANCE)); }

    public static void c(Object image, String description, Object modifier, Object contentScale, Composer composer, int changed, int defaults) {
        ui.Real.call(ImageKt.class, "Image-5h-nEew", ui.Real.of(image), description, ui.Real.of(modifier), null, ui.Real.of(contentScale), 1f, null, 1, composer, changed, defaults);
    }
}
