/*
 * A time-limited memory cache of ChatMessageRecord values keyed by URL, shared through INSTANCE
 * and guarded by the object's monitor. putBitmap charges each entry a byte size and evicts the
 * least recently accessed entries beyond 16 MiB or 160 entries. getCached and lookup drop expired
 * entries when they are read. currentSize must equal the sum of the entry sizes, so every removal
 * subtracts the entry's size.
 */
package app.chat2;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache {
    public static final BitmapMemoryCache INSTANCE = new BitmapMemoryCache();
    /**
     * Running total of entry sizes in bytes, kept in step with every put and remove.
     */
    public long currentSize;
    public final long maxSize;
    public final int maxEntries;
    public final LinkedHashMap<String, CacheEntry> entries;

    public BitmapMemoryCache() {
        maxSize = 16777216L;
        maxEntries = 160;
        // With access order set to true, each get moves its entry to the end, so iteration starts
        // at the least recently used entry.
        entries = new LinkedHashMap<>(32, 0.75f, true);
    }

    public final synchronized W2.c_2 getCached(long nowMillis, String url) {
        n3.j_2.e(url, "url");
        CacheEntry cacheEntry = entries.get(url);
        if (cacheEntry == null) {
            return null;
        }
        // An entry whose expiresAt equals nowMillis already counts as expired.
        if (cacheEntry.expiresAt <= nowMillis) {
            CacheEntry cacheEntryRemove = entries.remove(url);
            if (cacheEntryRemove != null) {
                currentSize -= (long) cacheEntryRemove.size;
            }
            return null;
        }
        return new W2.c_2(cacheEntry.value);
    }

    public final synchronized void putBitmap(String url, ChatMessageRecord result, long expiresAt) {
        n3.j_2.e(url, "url");
        int i = 0;
        if (result != null) {
            Bitmap bitmap = result.bitmap;
            if (bitmap != null) {
                i = bitmap.getAllocationByteCount();
            }
            // A non-null record costs its bitmap bytes plus 1024, so a record without a bitmap
            // costs 1024. A null result is cached with size 0.
            i += 1024;
        }
        CacheEntry cacheEntryPut = entries.put(url, new CacheEntry(result, i, expiresAt));
        // Replacing an existing URL subtracts the old size so that entry is not counted twice.
        if (cacheEntryPut != null) {
            currentSize -= (long) cacheEntryPut.size;
        }
        currentSize += (long) i;
        // Evicts least recently used entries until both limits hold, always keeping one entry.
        Iterator<Map.Entry<String, CacheEntry>> it = entries.entrySet().iterator();
        while ((currentSize > maxSize || entries.size() > maxEntries) && entries.size() > 1 && it.hasNext()) {
            currentSize -= (long) it.next().getValue().size;
            it.remove();
        }
    }

    /** The live entry for url (its value may be a cached null), or null on a miss or expiry. */
    public final synchronized CacheEntry lookup(long nowMillis, String url) {
        return getCached(nowMillis, url) != null ? entries.get(url) : null;
    }
}
