// Stand-in: invented name for androidx.compose.foundation.ImageKt (image = Image(painter, ...)).
package images;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    private Images() {}

    public static void image(Object painter, String description, androidx.compose.ui.Modifier m, ContentScale scale, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image((Painter) ui.Real.of(painter), description, m, Alignment.Companion.getCenter(), scale, 1f, null, c, changed, defaults);
    }
}
