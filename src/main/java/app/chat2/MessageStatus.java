package app.chat2;

/**
 * Lists six message states, from Queued through Sending, Accepted, Delivered and Read, plus
 * Failed.
 */
public enum MessageStatus {
    Queued,
    Sending,
    Accepted,
    Delivered,
    Read,
    Failed
}
