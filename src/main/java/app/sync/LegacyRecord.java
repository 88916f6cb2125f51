/*
 * Holds each value in a public final field set once by the constructor, so a record cannot change
 * after it is built; the reply and forward context are kept as strings, with no parsing here.
 */
package app.sync;

/**
 * One queued send read from the legacy outbox.
 */
public final class LegacyRecord {
    public final long timestamp;
    public final String peer;
    public final String messageId;
    public final String text;
    public final String replyToJson;
    public final String forwardedFromJson;

    public LegacyRecord(long timestamp, String peer, String messageId, String text, String replyToJson, String forwardedFromJson) {
        this.timestamp = timestamp;
        this.peer = peer;
        this.messageId = messageId;
        this.text = text;
        this.replyToJson = replyToJson;
        this.forwardedFromJson = forwardedFromJson;
    }
}
