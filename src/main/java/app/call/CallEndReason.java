package app.call;

import java.util.List;

/**
 * Why a call ended. wireName is what a call-end signal carries.
 */
public enum CallEndReason {
    Hangup("hangup"),
    Declined("declined"),
    Busy("busy"),
    Timeout("timeout"),
    Failed("failed"),
    Unsupported("unsupported"),
    Unknown("unknown");

    public static final List<CallEndReason> entries = List.of(values());
    public final String wireName;

    CallEndReason(String wireName) {
        this.wireName = wireName;
    }
}
