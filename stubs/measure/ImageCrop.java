// Stand-in: invented name for androidx.compose.ui.layout.ContentScale.Companion (CROP, FIT).
package measure;

import androidx.compose.ui.layout.ContentScale;
import ui.Real;

public final class ImageCrop {
    public static final ImageScale CROP = Real.as(ImageScale.class, ContentScale.Companion.getCrop());
    public static final ImageScale FIT = Real.as(ImageScale.class, ContentScale.Companion.getFit());

    private ImageCrop() {}
}
