/*
 * Shared emoji state. catalogFlow starts as null and later holds the loaded catalog,
 * catalogLoading marks a load in progress, scope runs background work, and bitmapCache keeps
 * decoded images keyed by asset file name. loadAppleBitmap returns the cached image for a file, or
 * on a miss decodes apple/64/ plus the file name from the app assets, caches the result and
 * returns it.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmojiAssets {
    public static final kotlinx.coroutines.flow.MutableStateFlow catalogFlow;
    public static final AtomicBoolean catalogLoading;
    public static final kotlinx.coroutines.CoroutineScope scope;
    public static final BitmapLruCache bitmapCache;

    static {
        catalogFlow = B3.L_2.b(null);
        catalogLoading = new AtomicBoolean(false);
        scope = y3.C_2.a(c4.l_2.X(y3.C_2.c(), y3.K_2.b));
        // The capacity 0x200000 (2,097,152) is counted in whatever units BitmapLruCache measures
        // its entries in.
        bitmapCache = new BitmapLruCache(0x200000);
    }

    public static d0.e_2 loadAppleBitmap(Context context, String file) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            LruCache cache = bitmapCache;
            d0.e_2 image = (d0.e_2) cache.get(file);
            // On a miss the asset stream is closed through C1.w_2.i on both paths. When decoding
            // fails, the error is passed along so it can be attached.
            if(image == null) {
                InputStream stream = context.getAssets().open("apple/64/".concat(file));
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // If the stream does not decode to a bitmap, IllegalArgumentException is
                    // thrown and nothing is cached for that file.
                    if(bitmap == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    image = new d0.e_2(bitmap);
                    cache.put(file, image);
                }
                catch(Throwable error) {
                    C1.w_2.i(stream, error);
                    throw error;
                }
                C1.w_2.i(stream, null);
            }

            return image;
        }
        catch(Throwable undeclared) {
            // Checked exceptions, such as an IOException from open, reach the caller unwrapped
            // even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
