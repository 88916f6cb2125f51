/*
 * An immutable triple of a cached record (possibly null), its charged byte size and its expiry in
 * milliseconds.
 */
package app.chat2;

public final class CacheEntry {
    public final ChatMessageRecord value;
    public final int size;
    public final long expiresAt;

    public CacheEntry(ChatMessageRecord messageDao, int i, long j) {
        this.value = messageDao;
        this.size = i;
        this.expiresAt = j;
    }
}
