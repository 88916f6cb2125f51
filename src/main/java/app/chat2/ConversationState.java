package app.chat2;


import java.util.Set;

/** A history fetch in progress: its job, generation, background flag and backfill ids. */
public final class ConversationState {
    public final kotlinx.coroutines.Deferred origin;
    public final Long lastSeen;
    public final boolean muted;
    public final Set ids;

    public ConversationState(kotlinx.coroutines.Deferred origin, Long lastSeen, boolean muted, Set ids) {
        this.origin = origin;
        this.lastSeen = lastSeen;
        this.muted = muted;
        this.ids = ids;
    }
}
