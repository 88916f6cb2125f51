package app.sync;

import java.util.List;
import java.util.Map;

/**
 * The legacy history: messages by peer, and how many entries could not be read.
 */
public final class LegacyHistoryStore {
    public final Map<String, List<HistoryItem>> messagesByPeer;
    public final int skippedCount;

    public LegacyHistoryStore(Map<String, List<HistoryItem>> messagesByPeer, int skippedCount) {
        this.messagesByPeer = messagesByPeer;
        this.skippedCount = skippedCount;
    }
}
