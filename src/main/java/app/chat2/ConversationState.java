package app.chat2;

import app.core.Origin;

import java.util.Set;

/** Conversation metadata: origin, last-seen time, mute flag and ids. */
public final class ConversationState {
    public final Origin origin;
    public final Long lastSeen;
    public final boolean muted;
    public final Set ids;

    public ConversationState(Origin origin, Long lastSeen, boolean muted, Set ids) {
        this.origin = origin;
        this.lastSeen = lastSeen;
        this.muted = muted;
        this.ids = ids;
    }
}
