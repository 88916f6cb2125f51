/*
 * Loads an image from a content Uri as a downsampled, orientation-corrected Bitmap, run as a
 * suspend block. k reads the bytes, first decodes only the bounds, then picks a power-of-two
 * sample size from maxSize and a 6,000,000-pixel cap. It decodes once more and applies the mirror
 * and quarter turns read from the bytes through a Matrix. Unreadable bytes, unknown bounds, a
 * failed decode or any thrown Throwable all end in null. i makes a fresh instance for a new
 * continuation, and e chains i and k.
 */
package app.chat.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import app.chat2.Orientation;
import app.io.ConstraintsBuilder;
import app.util.CoreUtilsKt;

public final class BitmapLoader extends f3.i_2 implements m3.e_2 {
    public final Context $context;
    public final Uri $uri;
    public final int $maxSize;

    public BitmapLoader(Context $context, Uri $uri, int $maxSize, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$uri = $uri;
        this.$maxSize = $maxSize;
    }

    @Override
    public final Object k(Object $result) {
        Z2.a_2.e($result);
        ContentResolver resolver = this.$context.getContentResolver();
        n3.j_2.d(resolver, "getContentResolver(...)");
        Uri uri = this.$uri;
        float factor = ImageDefaults.factor;
        int maxSize = this.$maxSize;
        Object result;
        try {
            byte[] bytes = ConstraintsBuilder.readBytes(resolver, uri);
            Bitmap bitmap2 = null;
            if (bytes != null) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // Bounds-only pass: outWidth and outHeight are filled without allocating pixels,
                // and a non-positive size leaves the result null.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                if (!(bounds.outWidth <= 0 || bounds.outHeight <= 0)) {
                    image.ImageTransform transform = CoreUtilsKt.transformForOrientation(ConstraintsBuilder.readOrientation(bytes));
                    Orientation flip = new Orientation(transform.quarterTurns, transform.flipped);
                    int byteLength = bytes.length;
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    int w = bounds.outWidth;
                    int h = bounds.outHeight;
                    int sampleSize = 1;
                    if (w > 0 && h > 0) {
                        int longEdge = Math.max(w, h);
                        // Example: 4000x3000 with maxSize 1024 gives 4000/2=2000>=1024, so scale
                        // becomes 2, then 4000/4=1000<1024 stops the loop. The pixel check then
                        // sees 2000*1500=3,000,000, so the sample size is 2. With maxSize at 0 or
                        // below, only the pixel cap applies.
                        long scale = 1;
                        // Halve while the long edge still reaches maxSize, then until at most 6,000,000 pixels remain
                        while (maxSize > 0 && longEdge / (2 * scale) >= maxSize) {
                            scale *= 2;
                        }
                        // Integer division; 8000x6000 gives 48M, then 12M at scale 2, then 3M at
                        // scale 4.
                        while ((w / scale) * (h / scale) > 6000000L) {
                            scale *= 2;
                        }
                        sampleSize = (int) scale;
                    }
                    opts.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, byteLength, opts);
                    if (bitmap != null) {
                        // postScale then postRotate, so the mirror is applied before the rotation;
                        // swapping them changes the result when both are set.
                        Matrix m = new Matrix();
                        if (flip.flipped) {
                            m.postScale(-1.0f, 1.0f);
                        }
                        if (flip.turns != 0) {
                            m.postRotate(((float) flip.turns) * 90.0f);
                        }
                        // With no mirror and no turns, the decoded bitmap is returned as is, with
                        // no copy.
                        if (m.isIdentity()) {
                            bitmap2 = bitmap;
                        } else {
                            // The filtered copy is made before the source is recycled, so the
                            // recycled bitmap is never returned.
                            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                            bitmap.recycle();
                            n3.j_2.b(bitmap2);
                        }
                    }
                }
            }
            result = bitmap2;
        } catch (Throwable th) {
            result = Z2.a_2.b(th);
        }
        // A caught Throwable is wrapped, and the instanceof check turns that wrapper into null.
        return (Bitmap) (result instanceof Z2.l_2 ? null : result);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation $completion, Object value) {
        return new BitmapLoader(this.$context, this.$uri, this.$maxSize, $completion);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Builds a new instance bound to obj2, then runs its body at once with the unit value.
        return ((BitmapLoader) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).k(Z2.z_2.a);
    }
}
