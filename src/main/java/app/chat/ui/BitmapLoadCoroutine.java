/*
 * Decodes a base64 image into a bitmap sized for a target box, and reuses an entry from the shared
 * BitmapCache when one exists. The constructor captures the inputs. e builds a fresh instance
 * through i with the given continuation and runs its k, which does all the work in one pass. k
 * decodes the base64 once, reads only the bounds, and derives the target size and cache key. It
 * then returns the cached bitmap, or decodes with power-of-two sampling, scales the result down if
 * it is still too large, and caches it.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapLoadCoroutine extends f3.i_2 implements m3.e_2 {
    public final String $base64;

    public final P0.b_2 $density;

    public final int $maxHeightPx;

    public final int $maxWidthPx;

    public final String $suffix;

    public BitmapLoadCoroutine(String suffix, String base64, int maxWidthPx, int maxHeightPx, P0.b_2 density, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$suffix = suffix;
        this.$base64 = base64;
        this.$maxWidthPx = maxWidthPx;
        this.$maxHeightPx = maxHeightPx;
        this.$density = density;
    }

    @Override
    public final Object e(Object scopeObj, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObj;
        return ((BitmapLoadCoroutine) i((kotlin.coroutines.Continuation) continuation, scope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object scope) {
        int maxHeight = this.$maxHeightPx;
        P0.b_2 density = this.$density;
        // Copies every captured field into a new instance bound to the given continuation; the
        // scope argument is not stored.
        return new BitmapLoadCoroutine(this.$suffix, this.$base64, this.$maxWidthPx, maxHeight, density, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        String suffix = this.$suffix;
        String base64 = this.$base64;
        int maxWidth = this.$maxWidthPx;
        int maxHeight = this.$maxHeightPx;
        float density = this.$density.c();
        Object failedValue = null;
        Object result;
        try {
            byte[] bArr = InlineImages.decodeBase64(base64);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeByteArray fills only outWidth and outHeight and
            // allocates no pixels, so the size is known before the costly decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Bounds of zero or less mean the bytes gave no readable image, so the result is null
            // and the cache is never consulted.
            if (outWidth > 0 && outHeight > 0) {
                long targetSize = InlineImages.computeTargetSize(outWidth, outHeight, maxWidth, maxHeight, density);
                // The target size arrives packed in one long: the high 32 bits are read as the
                // width and the low 32 bits as the height.
                int targetWidth = (int) (targetSize >> 32);
                int targetHeight = (int) (targetSize & 0xffffffffL);
                // The key combines the suffix with the target size, so the same image requested at
                // another size gets its own entry.
                String cacheKey = InlineImages.buildCacheKey(suffix, targetWidth, targetHeight);
                BitmapCache bitmapCache = BitmapCache.INSTANCE;
                Bitmap cachedBitmap;
                // The read holds the lock of the BitmapCache instance.
                synchronized (bitmapCache) {
                    cachedBitmap = (Bitmap) BitmapCache.entries.get(cacheKey);
                }
                if (cachedBitmap != null) {
                    // A hit skips the full decode; the width and height returned are the source
                    // bounds, not the cached bitmap's size.
                    result = new DecodedBitmap(cachedBitmap, outWidth, outHeight);
                } else {
                    int length = bArr.length;
                    BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                    int sampleSize;
                    if (outWidth > 0 && outHeight > 0 && targetWidth > 0 && targetHeight > 0) {
                        // Largest power of two that still keeps the decoded image at least as big as the target.
                        long sample = 1L;
                        // For a 4000 by 3000 source and a 500 by 375 target, the sample steps
                        // through 2, 4 and 8, then stops because 16 would give 250, which is less
                        // than 500; the result is 8. Because the target is positive, the quotient
                        // eventually falls below it, so the loop always ends.
                        while (true) {
                            long next = 2 * sample;
                            if (outWidth / next < targetWidth || outHeight / next < targetHeight) {
                                break;
                            }
                            sample = next;
                        }
                        sampleSize = (int) sample;
                    } else {
                        sampleSize = 1;
                    }
                    sampledOptions.inSampleSize = sampleSize;
                    // RGB_565 stores two bytes per pixel and has no alpha channel, so transparency
                    // in the source is not kept.
                    sampledOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, length, sampledOptions);
                    if (bitmapDecodeByteArray != null) {
                        // Sampling divides only by powers of two, so the decoded bitmap can still
                        // be larger than the target; in that case it is scaled to exactly
                        // targetWidth by targetHeight.
                        if (bitmapDecodeByteArray.getWidth() > targetWidth || bitmapDecodeByteArray.getHeight() > targetHeight) {
                            Bitmap bitmapScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeByteArray, targetWidth, targetHeight, true);
                            // createScaledBitmap may return the same object, so the source is
                            // recycled only when a new bitmap was made.
                            if (bitmapScaledBitmap != bitmapDecodeByteArray) {
                                bitmapDecodeByteArray.recycle();
                            }
                            bitmapDecodeByteArray = bitmapScaledBitmap;
                        }
                        // Only the final, possibly scaled bitmap is cached under the key.
                        BitmapCache.INSTANCE.put(cacheKey, bitmapDecodeByteArray);
                        result = new DecodedBitmap(bitmapDecodeByteArray, outWidth, outHeight);
                    } else {
                        // A failed full decode gives null and caches nothing.
                        result = null;
                    }
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Any Throwable is caught here instead of reaching the caller, including errors such
            // as running out of memory.
            result = Z2.a_2.b(th);
        }
        // A result that is a Z2.l_2 is returned as null; any other result is cast to
        // DecodedBitmap.
        return (DecodedBitmap) (!(result instanceof Z2.l_2) ? result : failedValue);
    }
}
