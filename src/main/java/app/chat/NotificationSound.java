/*
 * Notification sound choices; AppPreferences.notificationSound starts at Phone.
 */
package app.chat;

public enum NotificationSound {
    Phone,
    Chime,
    Classic,
    Pulse;
}
