/*
 * Declares five message states; their declared order fixes each constant's ordinal.
 */
package app.chat;

public enum MessageStatus {
    Queued,
    Sent,
    Acked,
    Read,
    Failed
}
