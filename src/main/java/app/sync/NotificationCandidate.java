/*
 * Immutable value that holds one message's account key, peer, message id, author, text and
 * timestamp. It gives field-by-field equality, a matching hash and a readable text form, so
 * candidates can be compared or kept in hash-based collections.
 */
package app.sync;

import java.util.Objects;

public final class NotificationCandidate {
    public final String accountKey;
    public final String author;
    public final String messageId;
    public final String peer;
    public final long timestamp;
    public final String text;

    /**
     * The timestamp comes first here, unlike the field order; every argument is stored as given,
     * nulls included.
     */
    public NotificationCandidate(long timestamp, String accountKey, String peer, String messageId, String author, String text) {
        this.accountKey = accountKey;
        this.peer = peer;
        this.messageId = messageId;
        this.author = author;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationCandidate)) {
            return false;
        }
        NotificationCandidate notificationCandidate = (NotificationCandidate) obj;
        // Candidates are equal only when all five strings match, with null equal to null through
        // Objects.equals, and the timestamps are identical; for example, two candidates that
        // differ only by one millisecond are unequal.
        if (!Objects.equals(this.accountKey, notificationCandidate.accountKey) || !Objects.equals(this.peer, notificationCandidate.peer) || !Objects.equals(this.messageId, notificationCandidate.messageId) || !Objects.equals(this.author, notificationCandidate.author) || !Objects.equals(this.text, notificationCandidate.text) || this.timestamp != notificationCandidate.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Objects.hashCode on every string field, so a null field hashes as zero,
        // consistent with equals accepting nulls.
        return (((((((((Objects.hashCode(this.accountKey) * 31) + Objects.hashCode(this.peer)) * 31) + Objects.hashCode(this.messageId)) * 31) + Objects.hashCode(this.author)) * 31) + Objects.hashCode(this.text)) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        // The timestamp is printed under the shorter label ts, and null fields print as null.
        return "NotificationCandidate(accountKey=" + this.accountKey + ", peer=" + this.peer + ", messageId=" + this.messageId + ", author=" + this.author + ", text=" + this.text + ", ts=" + this.timestamp + ")";
    }
}
