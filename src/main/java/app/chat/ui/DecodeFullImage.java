/*
 * Decodes a base64 string into a Bitmap as one coroutine step, down-sampling by powers of two
 * until the image is at most 4096 on its longer side and at most 12,582,912 pixels. It then stores
 * the result in SingletonHolder under "full:" plus the item id. e makes a new instance through i
 * and runs k, whose BitmapResult carries the bitmap together with the unsampled width and height.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class DecodeFullImage extends f3.i_2 implements m3.e_2 {
    public final PendingId item;
    public final String source;

    public DecodeFullImage(PendingId item, String source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.source = source;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((DecodeFullImage) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        // value is ignored, so only item, source and the new continuation carry over.
        return new DecodeFullImage(item, source, continuation);
    }

    @Override
    public final Object k(Object result) {
        String cacheKey = item.id;
        String source = this.source;
        float maxSizeDp = InlineImages.MAX_SIZE_DP;
        Object fallback = null;
        Object decoded;
        try {
            byte[] bytes = InlineImages.decodeBase64(source);
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            int sampleSize = 1;
            // The first decode only fills outWidth and outHeight. If either is not positive, k
            // returns null without a second decode.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, boundsOptions);
            int outWidth = boundsOptions.outWidth;
            int outHeight = boundsOptions.outHeight;
            if (outWidth > 0 && outHeight > 0) {
                int length = bytes.length;
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                if (outWidth > 0 && outHeight > 0) {
                    // Double the sample size until both the longest side and the pixel count fit.
                    long sample = 1L;
                    // For 10000×6000, samples 1 and 2 still leave a side over 4096, while sample 4
                    // gives 2500×1500 = 3,750,000 pixels, so 4 is used. For 4000×4000, sample 1
                    // passes the side test but gives 16,000,000 pixels, so sample 2 is used.
                    while (true) {
                        if (Math.max(outWidth, outHeight) / sample <= 4096L) {
                            long sampledWidth = outWidth / sample;
                            if (outHeight / sample * sampledWidth <= 12582912L) {
                                sampleSize = (int) sample;
                                break;
                            }
                        }
                        sample *= (long) 2;
                    }
                }
                decodeOptions.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions);
                if (bitmap != null) {
                    // BitmapResult gets the original outWidth and outHeight, not the sampled
                    // bitmap's size.
                    BitmapResult image = new BitmapResult(bitmap, outWidth, outHeight);
                    decoded = image;
                    SingletonHolder cache = SingletonHolder.INSTANCE;
                    String wantedKey = "full:".concat(cacheKey);
                    // The key and the image are written under the holder's lock, so code
                    // synchronizing on the holder never sees one without the other.
                    synchronized (cache) {
                        SingletonHolder.lastKey = wantedKey;
                        SingletonHolder.cachedResult = image;
                    }
                } else {
                    decoded = null;
                }
            } else {
                decoded = null;
            }
        } catch (Throwable e) {
            // The catch takes any Throwable. k returns decoded unless it is a Z2.l_2, in which
            // case it returns fallback, which is null.
            decoded = Z2.a_2.b(e);
        }
        return (BitmapResult) (!(decoded instanceof Z2.l_2) ? decoded : fallback);
    }
}
