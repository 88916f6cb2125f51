package app.common;

/** The switch AppHelpers.isFeatureEnabled reads; nothing in the app turns it on. */
public final class MessageRow {
    public static boolean enabled;

    private MessageRow() {
    }
}
