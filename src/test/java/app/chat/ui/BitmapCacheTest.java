/*
 * Fills the shared BitmapCache with 4 MiB bitmaps to check its 16 MiB cap, least-recently-used
 * eviction and byte count on replacement, reading the static entries map and totalBytes directly.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The link-preview image cache keeps at most 16 MiB and evicts the least recently used first. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    private static Bitmap fourMiB() {
        // 1024 x 1024 pixels x 4 bytes (ARGB_8888) = 4,194,304 bytes, exactly 4 MiB, so four of
        // them fill the cap.
        return Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void evictsLeastRecentlyUsedAboveSixteenMiB() {
        BitmapCache cache = BitmapCache.INSTANCE;
        for (String key : new String[] {"a", "b", "c", "d"}) cache.put(key, fourMiB());
        assertEquals(4, BitmapCache.entries.size());
        // Reading "a" makes it the most recent, so the fifth put evicts "b", the oldest, leaving
        // c, d, a, e.
        BitmapCache.entries.get("a");
        cache.put("e", fourMiB());
        assertEquals(Arrays.asList("c", "d", "a", "e"), new ArrayList<Object>(BitmapCache.entries.keySet()));
        assertEquals(16L << 20, BitmapCache.totalBytes);
        // Replacing "e" with a bitmap of the same size must subtract the old one's bytes, so the
        // total stays at 16 MiB.
        cache.put("e", fourMiB());
        assertEquals(16L << 20, BitmapCache.totalBytes);
    }
}
