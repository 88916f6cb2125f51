/*
 * Holds one conversation's state as twenty-three public final fields: who the conversation is
 * with, a message preview, unread and read or delivery timestamps, presence, and several flags.
 * The constructor takes every value positionally and stores it unchanged. equals, hashCode and
 * toString each cover all twenty-three fields, so two copies that differ in any single value, even
 * updatedAt, are not equal. A field added here must go into the constructor, equals, hashCode and
 * toString together, in the same order, to keep the four consistent.
 */
package app.sync;

public final class ConversationEntity {

    public final String accountKey;

    public final String peer;

    public final String name;

    public final boolean self;

    public final String previewFrom;

    public final String previewText;

    public final String previewMedia;

    public final long previewTs;

    public final int unread;

    public final long readWatermarkTs;

    public final long peerReadTs;

    public final boolean online;

    /**
     * The only boxed numeric field, so it can be null; hashCode maps null to 0, which is the same
     * hash term a stored 0L produces.
     */
    public final Long lastSeen;

    public final boolean historySeeded;

    public final long updatedAt;

    public final boolean official;

    public final boolean blocked;

    public final boolean bot;

    public final String alias;

    public final String backfillJson;

    public final long peerReadAt;

    public final String peerReadVia;

    public final long peerDeliveredTs;

    /**
     * Arguments follow the field declaration order exactly, so adjacent longs such as
     * readWatermarkTs and peerReadTs, or the booleans official, blocked and bot, can be swapped at
     * a call site without a compile error.
     */
    public ConversationEntity(
            String accountKey, String peer, String name, boolean self,
            String previewFrom, String previewText, String previewMedia,
            long previewTs, int unread, long readWatermarkTs, long peerReadTs, boolean online,
            Long lastSeen, boolean historySeeded, long updatedAt, boolean official,
            boolean blocked, boolean bot, String alias, String backfillJson,
            long peerReadAt, String peerReadVia, long peerDeliveredTs) {
        // Only accountKey, peer, name and peerReadVia are passed with their names to n3.j_2.e
        // before assignment; the other six reference fields skip this and are treated as nullable
        // by hashCode.
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(peer, "peer");
        n3.j_2.e(name, "name");
        n3.j_2.e(peerReadVia, "peerReadVia");
        this.accountKey = accountKey;
        this.peer = peer;
        this.name = name;
        this.self = self;
        this.previewFrom = previewFrom;
        this.previewText = previewText;
        this.previewMedia = previewMedia;
        this.previewTs = previewTs;
        this.unread = unread;
        this.readWatermarkTs = readWatermarkTs;
        this.peerReadTs = peerReadTs;
        this.online = online;
        this.lastSeen = lastSeen;
        this.historySeeded = historySeeded;
        this.updatedAt = updatedAt;
        this.official = official;
        this.blocked = blocked;
        this.bot = bot;
        this.alias = alias;
        this.backfillJson = backfillJson;
        this.peerReadAt = peerReadAt;
        this.peerReadVia = peerReadVia;
        this.peerDeliveredTs = peerDeliveredTs;
    }

    /**
     * Walks all twenty-three fields in declaration order and returns false at the first mismatch;
     * reference fields, including the boxed lastSeen, go through n3.j_2.a, while primitives use
     * ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationEntity)) {
            return false;
        }
        ConversationEntity conversationEntity = (ConversationEntity) obj;
        if (!n3.j_2.a(this.accountKey, conversationEntity.accountKey)) {
            return false;
        }
        if (!n3.j_2.a(this.peer, conversationEntity.peer)) {
            return false;
        }
        if (!n3.j_2.a(this.name, conversationEntity.name)) {
            return false;
        }
        if (this.self != conversationEntity.self) {
            return false;
        }
        if (!n3.j_2.a(this.previewFrom, conversationEntity.previewFrom)) {
            return false;
        }
        if (!n3.j_2.a(this.previewText, conversationEntity.previewText)) {
            return false;
        }
        if (!n3.j_2.a(this.previewMedia, conversationEntity.previewMedia)) {
            return false;
        }
        if (this.previewTs != conversationEntity.previewTs) {
            return false;
        }
        if (this.unread != conversationEntity.unread) {
            return false;
        }
        if (this.readWatermarkTs != conversationEntity.readWatermarkTs) {
            return false;
        }
        if (this.peerReadTs != conversationEntity.peerReadTs) {
            return false;
        }
        if (this.online != conversationEntity.online) {
            return false;
        }
        if (!n3.j_2.a(this.lastSeen, conversationEntity.lastSeen)) {
            return false;
        }
        if (this.historySeeded != conversationEntity.historySeeded) {
            return false;
        }
        if (this.updatedAt != conversationEntity.updatedAt) {
            return false;
        }
        if (this.official != conversationEntity.official) {
            return false;
        }
        if (this.blocked != conversationEntity.blocked) {
            return false;
        }
        if (this.bot != conversationEntity.bot) {
            return false;
        }
        if (!n3.j_2.a(this.alias, conversationEntity.alias)) {
            return false;
        }
        if (!n3.j_2.a(this.backfillJson, conversationEntity.backfillJson)) {
            return false;
        }
        if (this.peerReadAt != conversationEntity.peerReadAt) {
            return false;
        }
        if (!n3.j_2.a(this.peerReadVia, conversationEntity.peerReadVia)) {
            return false;
        }
        return this.peerDeliveredTs == conversationEntity.peerDeliveredTs;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; nullable fields add 0 before the
     * multiply, so a null previewFrom turns a running value r into (r + 0) * 31 = 31r.
     * accountKey.hashCode() is called directly, so a null accountKey throws here. The final term,
     * Long.hashCode(peerDeliveredTs), equals (int) (v ^ (v >>> 32)) and is added without a further
     * multiply, so peerDeliveredTs = 5 adds exactly 5.
     */
    public final int hashCode() {
        int result = B1.s_2.b(this.peer, this.accountKey.hashCode() * 31, 31);
        result = j.n_2.b(B1.s_2.b(this.name, result, 31), 31, this.self);
        String previewFrom = this.previewFrom;
        result = (result + (previewFrom == null ? 0 : previewFrom.hashCode())) * 31;
        String previewText = this.previewText;
        result = (result + (previewText == null ? 0 : previewText.hashCode())) * 31;
        String previewMedia = this.previewMedia;
        result = (result + (previewMedia == null ? 0 : previewMedia.hashCode())) * 31;
        result = j.n_2.c(this.previewTs, result, 31);
        result = m.k_2.b(this.unread, result, 31);
        result = j.n_2.c(this.readWatermarkTs, result, 31);
        result = j.n_2.b(j.n_2.c(this.peerReadTs, result, 31), 31, this.online);
        Long lastSeen = this.lastSeen;
        result = j.n_2.b((result + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31, 31, this.historySeeded);
        result = j.n_2.b(j.n_2.b(j.n_2.b(j.n_2.c(this.updatedAt, result, 31), 31, this.official), 31, this.blocked), 31, this.bot);
        String alias = this.alias;
        result = (result + (alias == null ? 0 : alias.hashCode())) * 31;
        String backfillJson = this.backfillJson;
        result = (result + (backfillJson != null ? backfillJson.hashCode() : 0)) * 31;
        result = j.n_2.c(this.peerReadAt, result, 31);
        result = B1.s_2.b(this.peerReadVia, result, 31);
        return Long.hashCode(this.peerDeliveredTs) + result;
    }

    /**
     * Prints every field in full, including previewText and backfillJson, so logging this object
     * writes out the preview content.
     */
    public final String toString() {
        return "ConversationEntity(accountKey=" + this.accountKey + ", peer=" + this.peer + ", name=" + this.name + ", self=" + this.self + ", previewFrom=" + this.previewFrom + ", previewText=" + this.previewText + ", previewMedia=" + this.previewMedia + ", previewTs=" + this.previewTs + ", unread=" + this.unread + ", readWatermarkTs=" + this.readWatermarkTs + ", peerReadTs=" + this.peerReadTs + ", online=" + this.online + ", lastSeen=" + this.lastSeen + ", historySeeded=" + this.historySeeded + ", updatedAt=" + this.updatedAt + ", official=" + this.official + ", blocked=" + this.blocked + ", bot=" + this.bot + ", alias=" + this.alias + ", backfillJson=" + this.backfillJson + ", peerReadAt=" + this.peerReadAt + ", peerReadVia=" + this.peerReadVia + ", peerDeliveredTs=" + this.peerDeliveredTs + ")";
    }
}
