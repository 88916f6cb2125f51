/*
 * Immutable value type for one stored message, holding 24 fields with value-based toString,
 * hashCode and equals. The full constructor assigns every field; two shorter constructors delegate
 * to it with system false and serverSeq null, and copy$default builds a changed copy. The bit
 * masks in the mask constructor and in copy$default use bit n for the n-th parameter of the full
 * constructor counting from zero, so delivery is bit 7 (128) and buttonsJson bit 23 (8388608).
 */
package app.sync;

public final class MessageEntity {
    /**
     * accountKey, peer, messageId, text, author and kind are hashed without a null check, so each
     * must be non-null or hashCode throws NullPointerException.
     */
    public final String accountKey;
    public final String peer;
    public final String messageId;
    public final String text;
    public final long timestamp;
    public final String author;
    public final boolean mine;
    public final int delivery;
    /**
     * Both shorter constructors pass false here; only the full constructor, or copy$default of an
     * entity that already has true, yields a system entity.
     */
    public final boolean system;
    public final String kind;
    public final String imageDataUrl;
    public final Integer imageWidth;

    public final Integer imageHeight;
    public final String voiceDataUrl;
    public final Integer voiceDurationSec;
    public final String reactionsJson;
    public final String replyJson;
    public final String forwardJson;
    /**
     * editedAt, deletedAt and serverSeq are nullable Longs; the two shorter constructors always
     * leave serverSeq null.
     */
    public final Long editedAt;
    public final Long deletedAt;
    public final Long serverSeq;
    public final String callOutcome;
    public final Integer callDurationSec;
    public final String buttonsJson;

    /**
     * Assigns each argument unchanged; every other constructor and copy$default funnel through
     * here.
     */
    public MessageEntity(String accountKey, String peer, String messageId, String text, long timestamp, String author, boolean mine, int delivery, boolean system, String kind, String imageDataUrl, Integer imageWidth, Integer imageHeight, String voiceDataUrl, Integer voiceDurationSec, String reactionsJson, String replyJson, String forwardJson, Long editedAt, Long deletedAt, Long serverSeq, String callOutcome, Integer callDurationSec, String buttonsJson) { this.accountKey = accountKey; this.peer = peer; this.messageId = messageId; this.text = text; this.timestamp = timestamp; this.author = author; this.mine = mine; this.delivery = delivery; this.system = system; this.kind = kind; this.imageDataUrl = imageDataUrl; this.imageWidth = imageWidth; this.imageHeight = imageHeight; this.voiceDataUrl = voiceDataUrl; this.voiceDurationSec = voiceDurationSec; this.reactionsJson = reactionsJson; this.replyJson = replyJson; this.forwardJson = forwardJson; this.editedAt = editedAt; this.deletedAt = deletedAt; this.serverSeq = serverSeq; this.callOutcome = callOutcome; this.callDurationSec = callDurationSec; this.buttonsJson = buttonsJson; }

    /**
     * Delegates with system set to false and serverSeq and buttonsJson set to null; the remaining
     * 21 arguments pass through in the same order.
     */
    public MessageEntity(String accountKey, String peer, String messageId, String text, long timestamp, String author, boolean mine, int delivery, String kind, String imageDataUrl, Integer imageWidth, Integer imageHeight, String voiceDataUrl, Integer voiceDurationSec, String reactionsJson, String replyJson, String forwardJson, Long editedAt, Long deletedAt, String callOutcome, Integer callDurationSec) {
        this(accountKey, peer, messageId, text, timestamp, author, mine, delivery, false, kind, imageDataUrl, imageWidth, imageHeight, voiceDataUrl, voiceDurationSec, reactionsJson, replyJson, forwardJson, editedAt, deletedAt, null, callOutcome, callDurationSec, null);
    }

    // Not a system message and without serverSeq; set bits of defaultsMask null out callOutcome, callDurationSec and buttonsJson.
    public MessageEntity(String accountKey, String peer, String messageId, String text, long timestamp, String author, boolean mine, int delivery, String kind, String imageDataUrl, Integer imageWidth, Integer imageHeight, String voiceDataUrl, Integer voiceDurationSec, String reactionsJson, String replyJson, String forwardJson, Long editedAt, Long deletedAt, String callOutcome, Integer callDurationSec, String buttonsJson, int defaultsMask) {
        // The three tested bits are 21, 22 and 23, matching the positions of callOutcome,
        // callDurationSec and buttonsJson in the full constructor; for example a mask of 2097152 |
        // 8388608 nulls callOutcome and buttonsJson and keeps the given callDurationSec. Other
        // bits are ignored.
        this(accountKey, peer, messageId, text, timestamp, author, mine, delivery, false, kind, imageDataUrl, imageWidth, imageHeight, voiceDataUrl, voiceDurationSec, reactionsJson, replyJson, forwardJson, editedAt, deletedAt, (Long)null,
                (defaultsMask & 2097152) != 0 ? null : callOutcome,
                (defaultsMask & 4194304) != 0 ? null : callDurationSec,
                (defaultsMask & 8388608) != 0 ? null : buttonsJson);
    }

    // Where a bit of mask is set, the entity's own value is kept instead of the given one.
    public static MessageEntity copy$default(MessageEntity entity, int delivery, String imageDataUrl, String voiceDataUrl, String buttonsJson, int mask) {
        // Bits 7, 10, 13 and 23 select delivery, imageDataUrl, voiceDataUrl and buttonsJson; for
        // example mask 128 | 8192 = 8320 keeps the entity's delivery and voiceDataUrl while taking
        // the passed imageDataUrl and buttonsJson. Bits set elsewhere have no effect.
        if ((mask & 128) != 0) {
            delivery = entity.delivery;
        }

        if ((mask & 1024) != 0) {
            imageDataUrl = entity.imageDataUrl;
        }

        if ((mask & 8192) != 0) {
            voiceDataUrl = entity.voiceDataUrl;
        }

        if ((mask & 8388608) != 0) {
            buttonsJson = entity.buttonsJson;
        }

        // Every field other than the four parameters is taken from entity, including system and
        // serverSeq, so the copy can differ only in those four.
        return new MessageEntity(entity.accountKey, entity.peer, entity.messageId, entity.text, entity.timestamp, entity.author, entity.mine, delivery, entity.system, entity.kind, imageDataUrl, entity.imageWidth, entity.imageHeight, voiceDataUrl, entity.voiceDurationSec, entity.reactionsJson, entity.replyJson, entity.forwardJson, entity.editedAt, entity.deletedAt, entity.serverSeq, entity.callOutcome, entity.callDurationSec, buttonsJson);
    }

    @Override
    public final String toString() {
        // Lists all 24 fields; the message id and timestamp appear under the short labels id and
        // ts.
        return "MessageEntity(accountKey=" + this.accountKey + ", peer=" + this.peer + ", id=" + this.messageId + ", text=" + this.text + ", ts=" + this.timestamp + ", author=" + this.author + ", mine=" + this.mine + ", delivery=" + this.delivery + ", system=" + this.system + ", kind=" + this.kind + ", imageDataUrl=" + this.imageDataUrl + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", voiceDataUrl=" + this.voiceDataUrl + ", voiceDurationSec=" + this.voiceDurationSec + ", reactionsJson=" + this.reactionsJson + ", replyJson=" + this.replyJson + ", forwardJson=" + this.forwardJson + ", editedAt=" + this.editedAt + ", deletedAt=" + this.deletedAt + ", serverSeq=" + this.serverSeq + ", callOutcome=" + this.callOutcome + ", callDurationSec=" + this.callDurationSec + ", buttonsJson=" + this.buttonsJson + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each null nullable field
        // contributing 0; int overflow wraps silently. Booleans and the long timestamp go through
        // their wrapper hashCode methods, and delivery is added as its plain int value.
        int result = this.accountKey.hashCode();
        result = result * 31 + this.peer.hashCode();
        result = result * 31 + this.messageId.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.author.hashCode();
        result = result * 31 + Boolean.hashCode(this.mine);
        result = result * 31 + this.delivery;
        result = result * 31 + Boolean.hashCode(this.system);
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + (this.imageDataUrl == null ? 0 : this.imageDataUrl.hashCode());
        result = result * 31 + (this.imageWidth == null ? 0 : this.imageWidth.hashCode());
        result = result * 31 + (this.imageHeight == null ? 0 : this.imageHeight.hashCode());
        result = result * 31 + (this.voiceDataUrl == null ? 0 : this.voiceDataUrl.hashCode());
        result = result * 31 + (this.voiceDurationSec == null ? 0 : this.voiceDurationSec.hashCode());
        result = result * 31 + (this.reactionsJson == null ? 0 : this.reactionsJson.hashCode());
        result = result * 31 + (this.replyJson == null ? 0 : this.replyJson.hashCode());
        result = result * 31 + (this.forwardJson == null ? 0 : this.forwardJson.hashCode());
        result = result * 31 + (this.editedAt == null ? 0 : this.editedAt.hashCode());
        result = result * 31 + (this.deletedAt == null ? 0 : this.deletedAt.hashCode());
        result = result * 31 + (this.serverSeq == null ? 0 : this.serverSeq.hashCode());
        result = result * 31 + (this.callOutcome == null ? 0 : this.callOutcome.hashCode());
        result = result * 31 + (this.callDurationSec == null ? 0 : this.callDurationSec.hashCode());
        return result * 31 + (this.buttonsJson == null ? 0 : this.buttonsJson.hashCode());
    }

    @Override
    public final boolean equals(Object that) {
        // The same instance skips all checks; otherwise a non-MessageEntity gives false and each
        // of the 24 fields is compared in declaration order, returning false at the first
        // mismatch. Primitives use != and object fields go through n3.j_2.a.
        if (this != that) {
            if (!(that instanceof MessageEntity)) {
                return false;
            }

            MessageEntity other = (MessageEntity)that;
            if (!n3.j_2.a(this.accountKey, other.accountKey)) {
                return false;
            }

            if (!n3.j_2.a(this.peer, other.peer)) {
                return false;
            }

            if (!n3.j_2.a(this.messageId, other.messageId)) {
                return false;
            }

            if (!n3.j_2.a(this.text, other.text)) {
                return false;
            }

            // timestamp is a primitive long, so it is compared by value with != rather than
            // through n3.j_2.a.
            if (this.timestamp != other.timestamp) {
                return false;
            }

            if (!n3.j_2.a(this.author, other.author)) {
                return false;
            }

            if (this.mine != other.mine) {
                return false;
            }

            if (this.delivery != other.delivery) {
                return false;
            }

            if (this.system != other.system) {
                return false;
            }

            if (!n3.j_2.a(this.kind, other.kind)) {
                return false;
            }

            if (!n3.j_2.a(this.imageDataUrl, other.imageDataUrl)) {
                return false;
            }

            if (!n3.j_2.a(this.imageWidth, other.imageWidth)) {
                return false;
            }

            if (!n3.j_2.a(this.imageHeight, other.imageHeight)) {
                return false;
            }

            if (!n3.j_2.a(this.voiceDataUrl, other.voiceDataUrl)) {
                return false;
            }

            if (!n3.j_2.a(this.voiceDurationSec, other.voiceDurationSec)) {
                return false;
            }

            if (!n3.j_2.a(this.reactionsJson, other.reactionsJson)) {
                return false;
            }

            if (!n3.j_2.a(this.replyJson, other.replyJson)) {
                return false;
            }

            if (!n3.j_2.a(this.forwardJson, other.forwardJson)) {
                return false;
            }

            if (!n3.j_2.a(this.editedAt, other.editedAt)) {
                return false;
            }

            if (!n3.j_2.a(this.deletedAt, other.deletedAt)) {
                return false;
            }

            if (!n3.j_2.a(this.serverSeq, other.serverSeq)) {
                return false;
            }

            if (!n3.j_2.a(this.callOutcome, other.callOutcome)) {
                return false;
            }

            if (!n3.j_2.a(this.callDurationSec, other.callDurationSec)) {
                return false;
            }

            if (!n3.j_2.a(this.buttonsJson, other.buttonsJson)) {
                return false;
            }
        }

        // Reached both for the same instance and after every field matched.
        return true;
    }
}
