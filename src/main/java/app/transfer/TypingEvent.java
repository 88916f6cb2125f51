/*
 * Carries one boolean flag and compares by value: two instances with the same flag are equal and
 * hash alike, and toString prints the flag.
 */
package app.transfer;

public final class TypingEvent implements PeerMessage {
    public final boolean typing;

    public TypingEvent(boolean typing) {
        this.typing = typing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingEvent)) {
            return false;
        }
        return this.typing == ((TypingEvent) obj).typing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.typing);
    }

    @Override
    public final String toString() {
        return "Typing(typing=" + this.typing + ")";
    }
}
