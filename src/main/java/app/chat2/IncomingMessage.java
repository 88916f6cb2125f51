/*
 * Value object for a chat message with optional image and voice attachments, an optional reply or
 * forward reference, a button list and a hidden flag. The constructor applies a bit mask that
 * swaps selected arguments for their defaults before anything is stored. equals, hashCode and
 * toString cover every field.
 */
package app.chat2;

import app.common.StringUtils;
import app.hash.FloatHash;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingMessage {
    public final String from;
    public final String messageId;
    public final String text;
    public final long timestamp;
    public final boolean self;
    public final String kind;
    public final String author;
    public final CloudImage image;
    public final CloudVoice voice;
    public final CloudReply replyTo;
    public final CloudForward forwardedFrom;
    public final List buttons;
    public final boolean hidden;

    // Bits of defaults mark parameters that fall back to their default values.
    public IncomingMessage(String from, String messageId, String text, long timestamp, boolean self, String kind, String author, CloudImage image, CloudVoice voice, CloudReply replyTo, CloudForward forwardedFrom, List list, boolean hidden, int defaults) {
        CloudForward forwarded = null;
        // Bit 1024 sets forwardedFrom to null, and bits 64, 128, 256 and 512 do the same for
        // author, image, voice and replyTo. Bit 2048 swaps buttons for an empty list, and bit 4096
        // forces hidden to false. For example, defaults = 2112 (64 + 2048) stores a null author
        // and an empty button list and keeps every other argument.
        if ((defaults & 1024) == 0) {
            forwarded = forwardedFrom;
        }
        List buttonList = (defaults & 2048) != 0 ? EmptyList.INSTANCE : list;
        // The null checks run after the substitution, so a null list is accepted only when bit
        // 2048 is set; kind must be non-null whatever the mask.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(buttonList, "buttons");
        String authorValue = (defaults & 64) != 0 ? null : author;
        CloudImage imageValue = (defaults & 128) != 0 ? null : image;
        CloudVoice voiceValue = (defaults & 256) != 0 ? null : voice;
        CloudReply replyValue = (defaults & 512) != 0 ? null : replyTo;
        boolean hiddenValue = (defaults & 4096) != 0 ? false : hidden;
        this.from = from;
        this.messageId = messageId;
        this.text = text;
        this.timestamp = timestamp;
        this.self = self;
        this.kind = kind;
        this.author = authorValue;
        this.image = imageValue;
        this.voice = voiceValue;
        this.replyTo = replyValue;
        this.forwardedFrom = forwarded;
        this.buttons = buttonList;
        this.hidden = hiddenValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingMessage)) {
            return false;
        }
        IncomingMessage message = (IncomingMessage) other;
        // Two messages are equal only when all thirteen fields match; nullable references compare
        // equal when both are null.
        if (!Intrinsics.areEqual(this.from, message.from) || !Intrinsics.areEqual(this.messageId, message.messageId) || !Intrinsics.areEqual(this.text, message.text) || this.timestamp != message.timestamp || this.self != message.self || !Intrinsics.areEqual(this.kind, message.kind) || !Intrinsics.areEqual(this.author, message.author) || !Intrinsics.areEqual(this.image, message.image) || !Intrinsics.areEqual(this.voice, message.voice) || !Intrinsics.areEqual(this.replyTo, message.replyTo) || !Intrinsics.areEqual(this.forwardedFrom, message.forwardedFrom) || !Intrinsics.areEqual(this.buttons, message.buttons) || this.hidden != message.hidden) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // from is dereferenced directly, so hashing needs a non-null sender. Each nullable field
        // that follows adds 0 when null before the running value is multiplied by 31.
        int iHashCode = this.from.hashCode() * 31;
        int iCombine = StringUtils.combine(this.messageId, iHashCode, 31);
        int iCombine2 = StringUtils.combine(this.text, iCombine, 31);
        // timestamp and then self are folded in after text, keeping the same order as the field
        // list.
        int iCombine3 = FloatHash.combine(FloatHash.combineLong(this.timestamp, iCombine2, 31), 31, this.self);
        int iCombine4 = StringUtils.combine(this.kind, iCombine3, 31);
        String str = this.author;
        int iHashCode1 = (iCombine4 + (str == null ? 0 : str.hashCode())) * 31;
        CloudImage image = this.image;
        int iHashCode2 = (iHashCode1 + (image == null ? 0 : image.hashCode())) * 31;
        CloudVoice voice = this.voice;
        int iHashCode3 = (iHashCode2 + (voice == null ? 0 : voice.hashCode())) * 31;
        CloudReply reply = this.replyTo;
        int iHashCode4 = (iHashCode3 + (reply == null ? 0 : reply.hashCode())) * 31;
        CloudForward forward = this.forwardedFrom;
        int iHashCode5 = (iHashCode4 + (forward != null ? forward.hashCode() : 0)) * 31;
        // buttons is non-null by construction, so its list hash is taken without a check.
        int iHashCode6 = (this.buttons.hashCode() + iHashCode5) * 31;
        return Boolean.hashCode(this.hidden) + iHashCode6;
    }

    @Override
    public final String toString() {
        // The labels id and ts differ from the field names messageId and timestamp.
        return "IncomingMessage(from=" + this.from + ", id=" + this.messageId + ", text=" + this.text + ", ts=" + this.timestamp + ", self=" + this.self + ", kind=" + this.kind
                + ", author=" + this.author + ", image=" + this.image + ", voice=" + this.voice + ", replyTo=" + this.replyTo + ", forwardedFrom=" + this.forwardedFrom
                + ", buttons=" + this.buttons + ", hidden=" + this.hidden + ")";
    }
}
