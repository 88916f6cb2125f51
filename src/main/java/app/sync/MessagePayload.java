/*
 * Immutable value type for the content of one message: text, timestamp and author plus optional
 * image, voice, reply and forward details. Beyond the constructor, withTextAndAuthor derives a
 * copy with new media URLs, and toString, hashCode and equals each work over the same 14 fields in
 * declaration order.
 */
package app.sync;

public final class MessagePayload {
    /**
     * text and author are hashed without a null check, so hashCode throws NullPointerException if
     * either is null; the other reference fields may be null.
     */
    public final String text;
    public final long timestamp;
    public final String author;
    public final String imageDataUrl;
    /**
     * Image size and voice duration are boxed Integers, so they may be null and then hash as 0.
     */
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final String voiceDataUrl;
    public final Integer voiceDurationSec;
    /**
     * The reply and forward fields are each nullable and contribute 0 to hashCode when null.
     */
    public final String replyId;
    public final String replyFrom;
    public final String replyText;
    public final String replyMedia;
    public final String forwardLogin;
    public final String forwardName;

    public MessagePayload(String text, long timestamp, String author, String imageDataUrl, Integer imageWidth, Integer imageHeight, String voiceDataUrl, Integer voiceDurationSec, String replyId, String replyFrom, String replyText, String replyMedia, String forwardLogin, String forwardName) {
        this.text = text;
        this.timestamp = timestamp;
        this.author = author;
        this.imageDataUrl = imageDataUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.voiceDataUrl = voiceDataUrl;
        this.voiceDurationSec = voiceDurationSec;
        this.replyId = replyId;
        this.replyFrom = replyFrom;
        this.replyText = replyText;
        this.replyMedia = replyMedia;
        this.forwardLogin = forwardLogin;
        this.forwardName = forwardName;
    }

    // Copy of the payload with only the image and voice data URLs replaced.
    public static MessagePayload withTextAndAuthor(
            final MessagePayload payload,
            final String imageDataUrl,
            final String voiceDataUrl
    ) {
        // Every field but the two URLs is carried over from payload, so timestamp and reply and
        // forward data stay identical; passing null for a URL clears it in the copy.
        return new MessagePayload(
                payload.text,
                payload.timestamp,
                payload.author,
                imageDataUrl,
                payload.imageWidth,
                payload.imageHeight,
                voiceDataUrl,
                payload.voiceDurationSec,
                payload.replyId,
                payload.replyFrom,
                payload.replyText,
                payload.replyMedia,
                payload.forwardLogin,
                payload.forwardName);
    }

    @Override
    public final String toString() {
        // Prints all 14 fields, with the timestamp under the short label ts.
        return "MessagePayload(text=" + this.text + ", ts=" + this.timestamp + ", author=" + this.author + ", imageDataUrl=" + this.imageDataUrl + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", voiceDataUrl=" + this.voiceDataUrl + ", voiceDurationSec=" + this.voiceDurationSec + ", replyId=" + this.replyId + ", replyFrom=" + this.replyFrom + ", replyText=" + this.replyText + ", replyMedia=" + this.replyMedia + ", forwardLogin=" + this.forwardLogin + ", forwardName=" + this.forwardName + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from text and multiplies by 31 before adding each next field, a null nullable
        // field adding 0; int overflow wraps silently. equals compares exactly the same fields.
        int result = this.text.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.author.hashCode();
        result = result * 31 + (this.imageDataUrl == null ? 0 : this.imageDataUrl.hashCode());
        result = result * 31 + (this.imageWidth == null ? 0 : this.imageWidth.hashCode());
        result = result * 31 + (this.imageHeight == null ? 0 : this.imageHeight.hashCode());
        result = result * 31 + (this.voiceDataUrl == null ? 0 : this.voiceDataUrl.hashCode());
        result = result * 31 + (this.voiceDurationSec == null ? 0 : this.voiceDurationSec.hashCode());
        result = result * 31 + (this.replyId == null ? 0 : this.replyId.hashCode());
        result = result * 31 + (this.replyFrom == null ? 0 : this.replyFrom.hashCode());
        result = result * 31 + (this.replyText == null ? 0 : this.replyText.hashCode());
        result = result * 31 + (this.replyMedia == null ? 0 : this.replyMedia.hashCode());
        result = result * 31 + (this.forwardLogin == null ? 0 : this.forwardLogin.hashCode());
        return result * 31 + (this.forwardName == null ? 0 : this.forwardName.hashCode());
    }

    @Override
    public final boolean equals(final Object obj) {
        // Returns true at once for the same instance and false for anything that is not a
        // MessagePayload, then compares fields in declaration order and stops at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePayload)) {
            return false;
        }
        MessagePayload other = (MessagePayload) obj;
        if (!n3.j_2.a(this.text, other.text)) {
            return false;
        }
        // timestamp is a primitive long and compared with != instead of n3.j_2.a.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!n3.j_2.a(this.author, other.author)) {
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
        if (!n3.j_2.a(this.replyId, other.replyId)) {
            return false;
        }
        if (!n3.j_2.a(this.replyFrom, other.replyFrom)) {
            return false;
        }
        if (!n3.j_2.a(this.replyText, other.replyText)) {
            return false;
        }
        if (!n3.j_2.a(this.replyMedia, other.replyMedia)) {
            return false;
        }
        if (!n3.j_2.a(this.forwardLogin, other.forwardLogin)) {
            return false;
        }
        // The last field's comparison is returned directly instead of ending with return true.
        return n3.j_2.a(this.forwardName, other.forwardName);
    }
}
