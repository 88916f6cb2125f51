/*
 * Shares one FloatArrayLruCache built in access order, so its 500-entry cap drops the least
 * recently used key.
 */
package app.chat2;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static final FloatArrayLruCache cache = new FloatArrayLruCache(16, 0.75f, true);
}
