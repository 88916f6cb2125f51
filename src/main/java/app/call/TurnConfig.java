/*
 * Holds a fetched TURN setup: its lifetime in seconds and its list of ICE servers, with value
 * equality over both.
 */
package app.call;

import java.util.List;

public final class TurnConfig {
    public final int ttlSeconds;
    public final List<IceServerConfig> iceServers;

    public TurnConfig(int ttlSeconds, List iceServers) {
        this.ttlSeconds = ttlSeconds;
        this.iceServers = iceServers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TurnConfig)) return false;
        TurnConfig that = (TurnConfig) other;
        if (this.ttlSeconds != that.ttlSeconds) return false;
        // List.equals compares the servers in order, so the same servers in another order make two
        // configs unequal.
        return this.iceServers.equals(that.iceServers);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.ttlSeconds);
        result = 31 * result + this.iceServers.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TurnConfig(ttlSeconds=" + this.ttlSeconds + ", iceServers=" + this.iceServers + ")";
    }
}
