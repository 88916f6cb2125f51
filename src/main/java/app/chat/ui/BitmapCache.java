/*
 * Process-wide least-recently-used store of bitmaps keyed by string, bounded by the summed
 * allocation sizes of its bitmaps rather than by entry count. put holds the instance lock while it
 * swaps in the new bitmap, corrects the running byte total, and then trims entries from the
 * oldest-accessed end.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapCache {
    public static final BitmapCache INSTANCE;

    public static final LinkedHashMap entries;

    public static long totalBytes;

    static {
        BitmapCache bitmapCache = new BitmapCache();
        INSTANCE = bitmapCache;
        // The true flag selects access order, so the iterator in put starts at the least recently
        // used entry.
        entries = new LinkedHashMap(16, 0.75f, true);
    }

    public final void put(String key, Bitmap bitmap) {
        synchronized (this) {
            LinkedHashMap linkedHashMap = entries;
            Object previous = linkedHashMap.put(key, bitmap);
            long total = totalBytes;
            if (previous != null) {
                // Without subtracting the replaced bitmap, a key put twice would be counted twice
                // in the total.
                total -= (long) ((Bitmap) previous).getAllocationByteCount();
            }
            total += (long) bitmap.getAllocationByteCount();
            totalBytes = total;
            Iterator it = linkedHashMap.entrySet().iterator();
            // Evict least recently used bitmaps while above 16 MiB, keeping at least one entry
            while (total > 16777216 && linkedHashMap.size() > 1 && it.hasNext()) {
                long allocationByteCount = (long) ((Bitmap) ((Map.Entry) it.next()).getValue()).getAllocationByteCount();
                totalBytes -= allocationByteCount;
                it.remove();
                total = totalBytes;
            }
        }
    }
}
