/*
 * Immutable peer message holding two boolean capability flags, focus and ai, which are compared
 * and hashed as an ordered pair.
 */
package app.transfer;

public final class CapsMessage implements PeerMessage {
    public final boolean focus;
    public final boolean ai;

    public CapsMessage(boolean focus, boolean ai) {
        this.focus = focus;
        this.ai = ai;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapsMessage)) {
            return false;
        }
        CapsMessage capsMessage = (CapsMessage) obj;
        return this.focus == capsMessage.focus && this.ai == capsMessage.ai;
    }

    @Override
    public final int hashCode() {
        // Weighting focus by 31 keeps swapped flags apart. With true=1231 and false=1237,
        // (true,false) gives 1231*31+1237=39398, while (false,true) gives 1237*31+1231=39578.
        return Boolean.hashCode(this.ai) + (Boolean.hashCode(this.focus) * 31);
    }

    @Override
    public final String toString() {
        return "Caps(focus=" + this.focus + ", ai=" + this.ai + ")";
    }
}
