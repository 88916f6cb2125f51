/*
 * Value object for a ServiceEvent that carries an incoming message's author and text, compared and
 * hashed by both.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingEvent implements ServiceEvent {

    public final String author;

    public final String text;

    public IncomingEvent(String author, String text) {
        this.author = author;
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IncomingEvent)) return false;
        IncomingEvent that = (IncomingEvent) object;
        if (!Intrinsics.areEqual(this.author, that.author)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // equals accepts null fields, but hashing calls hashCode on both, so a null author or text
        // throws here.
        int result = author.hashCode();
        result = 31 * result + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Incoming(author=" + author + ", text=" + text + ")";
    }
}
