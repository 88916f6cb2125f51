/*
 * Holds a view size and a crop size, derives the fitting scale once, and passes every pose it
 * returns through ComposeScreensKt.clampViewport for those sizes. resolvePose clamps a given pose,
 * or falls back to the default pose at fit scale with no pan. zoomPose scales around a touch point
 * and clamps again.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Viewport {
    public final float width;
    public final float height;
    public final float cropWidth;
    public final float cropHeight;
    public final float minScale;
    public final ViewerPose defaultPose;

    public Viewport(float width, float height, float cropWidth, float cropHeight) {
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        minScale = ComposeScreensKt.fitScale(width, height, cropWidth, cropHeight);
        float fitScale = ComposeScreensKt.fitScale(width, height, cropWidth, cropHeight);
        defaultPose = ComposeScreensKt.clampViewport(new ViewerPose(fitScale, 0.0F, 0.0F), width, height, cropWidth, cropHeight);
    }

    public final ViewerPose resolvePose(ViewerPose pose) {
        if (pose != null) {
            return ComposeScreensKt.clampViewport(
                    pose,
                    width,
                    height,
                    cropWidth,
                    cropHeight);
        }
        return defaultPose;
    }

    public final boolean isValid() {
        return width > 0.0F && height > 0.0F && cropWidth > 0.0F && cropHeight > 0.0F;
    }

    public final ViewerPose zoomPose(ViewerPose pose, float multiplier, float touchX, float touchY, float centerX, float centerY) {
        Intrinsics.checkNotNullParameter(pose, "pose");
        float currentScale = pose.scale;
        float minScale = this.minScale;
        // Scale is kept between the fitting scale and eight times it (at least 1).
        float newScale = c4.l_2.w(multiplier * currentScale, minScale, Math.max(8.0f * minScale, 1.0f));
        // A non-positive current scale yields 1, so the pan step below never divides by zero.
        float ratio = currentScale > 0.0f ? newScale / currentScale : 1.0f;
        // Each pan becomes center - (touch - pan) * ratio; for example, touch 100, panX 20, ratio
        // 2 and centerX 50 give 50 - 160 = -110 before clamping.
        return ComposeScreensKt.clampViewport(new ViewerPose(
                newScale,
                centerX - (touchX - pose.panX) * ratio,
                centerY - (touchY - pose.panY) * ratio),
                width, height, cropWidth, cropHeight);
    }
}
