package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Viewport {
    public final float width;
    public final float height;
    public final float cropWidth;
    public final float cropHeight;
    public final float minScale;
    public final Pose defaultPose;

    /**
     * minScale and defaultPose are fixed here from the four sizes. The constructor does not check
     * isValid, so zero or negative sizes are accepted.
     */
    public Viewport(float width, float height, float cropWidth, float cropHeight) {
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        minScale = PoseMath.fitScale(width, height, cropWidth, cropHeight);
        float fitScale = PoseMath.fitScale(width, height, cropWidth, cropHeight);
        defaultPose = PoseMath.clampPose(new Pose(fitScale, 0.0F, 0.0F), width, height, cropWidth, cropHeight);
    }

    /**
     * A non-null pose is clamped against this viewport's sizes. null falls back to defaultPose,
     * which was clamped when built.
     */
    public final Pose resolvePose(Pose pose) {
        if (pose != null) {
            return PoseMath.clampPose(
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

    public final Pose zoomPose(Pose pose, float multiplier, float touchX, float touchY, float centerX, float centerY) {
        Intrinsics.checkNotNullParameter(pose, "pose");
        float currentScale = pose.scale;
        float minScale = this.minScale;
        // Scale is kept between the fitting scale and eight times it (at least 1).
        float newScale = c4.l_2.w(multiplier * currentScale, minScale, Math.max(8.0f * minScale, 1.0f));
        // A non-positive current scale gives ratio 1. Example: scale 2 times 1.5 gives 3 and ratio
        // 1.5; touchX 100 with offsetX 20 then gives offsetX = centerX - 120 before clamping.
        float ratio = currentScale > 0.0f ? newScale / currentScale : 1.0f;
        return PoseMath.clampPose(new Pose(
                newScale,
                centerX - (touchX - pose.offsetX) * ratio,
                centerY - (touchY - pose.offsetY) * ratio),
                width, height, cropWidth, cropHeight);
    }
}
