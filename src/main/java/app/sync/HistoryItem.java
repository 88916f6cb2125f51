/*
 * Holds a single history entry immutably; the constructor copies each argument into the field of
 * the same name without any checks.
 */
package app.sync;

/**
 * One message read from a legacy history file, with its fields already in the shape of the
 * messages table: state is the MessageStatus ordinal, extraJson the reactions.
 */
public final class HistoryItem {
    public final String id;
    public final String text;
    public final long timestamp;
    public final String sender;
    public final boolean outgoing;
    public final int state;
    public final String extraJson;
    public final String replyToJson;
    public final String forwardedFromJson;
    public final String imagePath;
    /**
     * Boxed, like imageHeight, voiceDuration and updatedAt, so these fields can hold null, unlike
     * timestamp.
     */
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final String voicePath;
    public final Integer voiceDuration;
    public final Long updatedAt;

    public HistoryItem(String id, String text, Long timestamp, String sender, boolean outgoing, int state, String extraJson,
                       String replyToJson, String forwardedFromJson, String imagePath, Integer imageWidth, Integer imageHeight,
                       String voicePath, Integer voiceDuration, Long updatedAt) {
        this.id = id;
        this.text = text;
        // The constructor takes timestamp as a Long and unboxes it here, so a null timestamp
        // throws NullPointerException.
        this.timestamp = timestamp;
        this.sender = sender;
        this.outgoing = outgoing;
        this.state = state;
        this.extraJson = extraJson;
        this.replyToJson = replyToJson;
        this.forwardedFromJson = forwardedFromJson;
        this.imagePath = imagePath;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.voicePath = voicePath;
        this.voiceDuration = voiceDuration;
        this.updatedAt = updatedAt;
    }
}
