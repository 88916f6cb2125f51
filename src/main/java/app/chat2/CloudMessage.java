/*
 * Immutable record of one chat message: identifiers, text, a timestamp, author, ownership and
 * system flags, a delivery status, optional media, reply, forward and call parts, edit and delete
 * times, reactions and buttons. The full constructor stores the eighteen values as given. The
 * bit-mask constructor substitutes fixed defaults for selected optional values and then delegates
 * to the full constructor. equals, hashCode and toString walk the fields in constructor order,
 * which differs from declaration order, so a new field has to be added to all three and to both
 * constructors. A second set of accessors exposes some fields under other names.
 */
package app.chat2;

import hashes.HashOutlines;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringOutlines;

public final class CloudMessage {

    @NotNull public final String id;

    @NotNull public final String peer;

    @NotNull public final String text;

    public final long ts;

    @NotNull public final String author;

    public final boolean mine;

    @Nullable public final CloudImage image;

    @Nullable public final CloudVoice voice;

    /**
     * Raw map with no declared key or value types, so nothing here checks what it holds. When
     * defaulted it is the shared empty map from Collections.emptyMap(), which rejects changes.
     */
    @NotNull public final Map reactions;

    @Nullable public final CloudReply replyTo;

    @Nullable public final CloudForward forwardedFrom;

    @Nullable public final CloudCallResult call;

    /**
     * Null means no edit time is set. The bit-mask constructor forces null when bit 0x8000 is set,
     * as bit 0x10000 does for deletedAt.
     */
    @Nullable public final Long editedAt;

    @Nullable public final Long deletedAt;

    /**
     * Raw list. When defaulted it is Kotlin's shared EmptyList instance, not a new list.
     */
    @NotNull public final List buttons;

    /**
     * Declared after the optional parts but taken as the seventh constructor argument, so
     * positional calls must follow constructor order, not field order.
     */
    @NotNull public final MessageStatus delivery;

    public final boolean system;

    @Nullable public final CloudAttachment attachment;

    /**
     * Takes delivery, system and attachment right after mine, unlike the field order. Each
     * argument is stored by reference, without checks or copies, so a caller that keeps changing
     * the map or list it passed also changes this message.
     */
    public CloudMessage (
            @NotNull String id,
            @NotNull String peer,
            @NotNull String text,
            long ts,
            @NotNull String author,
            boolean mine,
            @NotNull MessageStatus delivery,
            boolean system,
            @Nullable CloudAttachment attachment,
            @Nullable CloudImage image,
            @Nullable CloudVoice voice,
            @NotNull Map reactions,
            @Nullable CloudReply replyTo,
            @Nullable CloudForward forwardedFrom,
            @Nullable CloudCallResult call,
            @Nullable Long editedAt,
            @Nullable Long deletedAt,
            @NotNull List buttons) {
        this.id = id;
        this.peer = peer;
        this.text = text;
        this.ts = ts;
        this.author = author;
        this.mine = mine;
        this.delivery = delivery;
        this.system = system;
        this.attachment = attachment;
        this.image = image;
        this.voice = voice;
        this.reactions = reactions;
        this.replyTo = replyTo;
        this.forwardedFrom = forwardedFrom;
        this.call = call;
        this.editedAt = editedAt;
        this.deletedAt = deletedAt;
        this.buttons = buttons;
    }

    /**
     * Uses the default value for each argument whose bit is set in {@code defaults}.
     */
    public CloudMessage (
            String id,
            String peer,
            String text,
            long ts,
            String author,
            boolean mine,
            MessageStatus delivery,
            boolean system,
            CloudAttachment attachment,
            CloudImage image,
            CloudVoice voice,
            Map reactions,
            CloudReply replyTo,
            CloudForward forwardedFrom,
            CloudCallResult call,
            Long editedAt,
            Long deletedAt,
            List buttons,
            int defaults) {
        // Bit n of defaults selects the argument at position n counting from zero, so bits 0x1
        // through 0x40 are never read and id through delivery always come from the caller.
        // Example: defaults = 0x20900 sets 0x100, 0x800 and 0x20000. That gives a null attachment,
        // the empty map for reactions and EmptyList for buttons, while every other argument passes
        // through. A set 0x80 turns system false whatever was passed.
        this(id, peer, text, ts, author, mine, delivery,
                (defaults & 0x80) != 0 ? false : system,
                (defaults & 0x100) != 0 ? null : attachment,
                (defaults & 0x200) != 0 ? null : image,
                (defaults & 0x400) != 0 ? null : voice,
                (defaults & 0x800) != 0 ? java.util.Collections.emptyMap() : reactions,
                (defaults & 0x1000) != 0 ? null : replyTo,
                (defaults & 0x2000) != 0 ? null : forwardedFrom,
                (defaults & 0x4000) != 0 ? null : call,
                (0x8000 & defaults) != 0 ? null : editedAt,
                (0x10000 & defaults) != 0 ? null : deletedAt,
                (defaults & 0x20000) != 0 ? EmptyList.INSTANCE : buttons);
    }

    /**
     * The get-prefixed accessors and the aliases below return the same field references, so each
     * pair can be used interchangeably.
     */
    public final String getId() {
        return this.id;
    }

    public final CloudImage getImage() {
        return this.image;
    }

    public final boolean getMine() {
        return this.mine;
    }

    public final Map getReactions() {
        return this.reactions;
    }

    public final String getText() {
        return this.text;
    }

    // The names the message bubble reads these fields under.
    public final boolean isOutgoing() {
        return this.mine;
    }

    public final CloudImage image() {
        return this.image;
    }

    /**
     * The media key is the message id itself, so any change to how ids are formed changes media
     * keys too.
     */
    public final String mediaKey() {
        return this.id;
    }

    public final String displayText() {
        return this.text;
    }

    public final Map reactionCounts() {
        return this.reactions;
    }

    /**
     * Null parts print as null through string concatenation, and the map and list print through
     * their own toString.
     */
    @NotNull @Override public final String toString() {
        return "CloudMessage(id=" + this.id + ", peer=" + this.peer +
                ", text=" + this.text + ", ts=" + this.ts +
                ", author=" + this.author + ", mine=" + this.mine +
                ", delivery=" + this.delivery + ", system=" + this.system +
                ", attachment=" + this.attachment + ", image=" + this.image +
                ", voice=" + this.voice + ", reactions=" + this.reactions +
                ", replyTo=" + this.replyTo + ", forwardedFrom=" + this.forwardedFrom +
                ", call=" + this.call + ", editedAt=" + this.editedAt +
                ", deletedAt=" + this.deletedAt + ", buttons=" + this.buttons + ")";
    }

    /**
     * Compares the eighteen fields in constructor order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so media or times absent on both sides still
     * match.
     */
    @Override public final boolean equals(
            @Nullable Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudMessage)) {
            return false;
        }
        CloudMessage message = (CloudMessage) other;
        if (!(Intrinsics.areEqual(this.id,                  message.id)))                  { return false; }
        if (!(Intrinsics.areEqual(this.peer,                message.peer)))                { return false; }
        if (!(Intrinsics.areEqual(this.text,                message.text)))                { return false; }
        if (this.ts != message.ts)                                                         { return false; }
        if (!(Intrinsics.areEqual(this.author,              message.author)))              { return false; }
        if (this.mine != message.mine)                                                     { return false; }
        if (this.delivery != message.delivery)                                             { return false; }
        if (this.system != message.system)                                                 { return false; }
        if (!(Intrinsics.areEqual(this.attachment,          message.attachment)))          { return false; }
        if (!(Intrinsics.areEqual(this.image,               message.image)))               { return false; }
        if (!(Intrinsics.areEqual(this.voice,               message.voice)))               { return false; }
        if (!(Intrinsics.areEqual(this.reactions,           message.reactions)))           { return false; }
        if (!(Intrinsics.areEqual(this.replyTo,             message.replyTo)))             { return false; }
        if (!(Intrinsics.areEqual(this.forwardedFrom,       message.forwardedFrom)))       { return false; }
        if (!(Intrinsics.areEqual(this.call,                message.call)))                { return false; }
        if (!(Intrinsics.areEqual(this.editedAt,            message.editedAt)))            { return false; }
        if (!(Intrinsics.areEqual(this.deletedAt,           message.deletedAt)))           { return false; }
        if (!(Intrinsics.areEqual(this.buttons,             message.buttons)))             { return false; }

        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31. Each nullable part adds 0 when
     * null before the multiply, and buttons is added last with no multiply. Example: with
     * attachment null, that step turns res into exactly res * 31.
     */
    @Override public final int hashCode() {
        int res = this.id.hashCode() * 31;
        res = StringOutlines.hashString(this.peer, res, 31);
        res = StringOutlines.hashString(this.text, res, 31);
        res = HashOutlines.hashLong(this.ts, res, 31);
        res = HashOutlines.hashBoolean(StringOutlines.hashString(this.author, res, 31), 31, this.mine);
        res = HashOutlines.hashBoolean((this.delivery.hashCode() + res) * 31, 31, this.system);
        res = (res + (this.attachment == null ? 0 : this.attachment.hashCode())) * 31;
        res = (res + (this.image == null ? 0 : this.image.hashCode())) * 31;
        res = (res + (this.voice == null ? 0 : this.voice.hashCode())) * 31;
        res = (this.reactions.hashCode() + res) * 31;
        res = (res + (this.replyTo == null ? 0 : this.replyTo.hashCode())) * 31;
        res = (res + (this.forwardedFrom == null ? 0 : this.forwardedFrom.hashCode())) * 31;
        res = (res + (this.call == null ? 0 : this.call.hashCode())) * 31;
        res = (res + (this.editedAt == null ? 0 : this.editedAt.hashCode())) * 31;
        res = (res + (this.deletedAt != null ? this.deletedAt.hashCode() : 0)) * 31;
        return this.buttons.hashCode() + res;
    }
}
