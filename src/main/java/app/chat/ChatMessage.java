/*
 * Immutable value type for one chat message in the transcript; getKey returns its key, while
 * equals and hashCode compare every field, so two messages with the same key but a different
 * receipt are unequal.
 */
package app.chat;

import java.util.Objects;

/**
 * A chat message in the transcript.
 */
public final class ChatMessage implements KeyedEntry {
    public final String key;
    public final String senderId;
    public final boolean mine;
    public final String author;
    public final String text;
    public final long timestamp;
    public final MessageStatus receipt;

    public ChatMessage(String key, String senderId, boolean mine, String author, String text,
                       long timestamp, MessageStatus receipt) {
        this.key = key;
        this.senderId = senderId;
        this.mine = mine;
        this.author = author;
        this.text = text;
        this.timestamp = timestamp;
        this.receipt = receipt;
    }

    @Override
    public final String toString() {
        return "Msg(key=" + this.key + ", id=" + this.senderId + ", mine=" + this.mine
                + ", author=" + this.author + ", text=" + this.text + ", ts=" + this.timestamp
                + ", receipt=" + this.receipt + ")";
    }

    @Override
    public final int hashCode() {
        // Only senderId is null-checked here; a null key, author, text or receipt makes hashCode
        // throw NullPointerException.
        int result = this.key.hashCode();
        result = 31 * result + (this.senderId == null ? 0 : this.senderId.hashCode());
        result = 31 * result + Boolean.hashCode(this.mine);
        result = 31 * result + this.author.hashCode();
        result = 31 * result + this.text.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + this.receipt.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage o = (ChatMessage) other;
        if (!Objects.equals(this.key, o.key)) return false;
        if (!Objects.equals(this.senderId, o.senderId)) return false;
        if (this.mine != o.mine) return false;
        if (!Objects.equals(this.author, o.author)) return false;
        if (!Objects.equals(this.text, o.text)) return false;
        if (this.timestamp != o.timestamp) return false;
        // receipt is compared by reference with ==, not equals, so two messages match only when
        // they hold the same MessageStatus instance.
        return this.receipt == o.receipt;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
