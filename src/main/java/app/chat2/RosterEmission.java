/*
 * Holds together one roster snapshot, one live Snapshot, the local ChatUiState, an optional
 * CloudSession and an actions map. It is compared, hashed and printed by all five values. session
 * is the only field whose null case hashCode handles.
 */
package app.chat2;

import java.util.Map;

import n3.Intrinsics;

public final class RosterEmission {
    public final Map actionsMap;
    public final Snapshot live;
    public final ChatUiState local;
    public final CloudSession session;
    public final RosterSnapshot snapshot;

    /**
     * The Snapshot parameter is stored as live and rosterSnapshot as snapshot, so the field names
     * do not follow the parameter names.
     */
    public RosterEmission(RosterSnapshot rosterSnapshot, Snapshot snapshot, ChatUiState localState, CloudSession cloudSession, Map map) {
        Intrinsics.e(rosterSnapshot, "snapshot");
        Intrinsics.e(snapshot, "live");
        Intrinsics.e(localState, "local");
        Intrinsics.e(map, "actionsMap");
        this.snapshot = rosterSnapshot;
        this.live = snapshot;
        this.local = localState;
        this.session = cloudSession;
        this.actionsMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosterEmission)) {
            return false;
        }
        RosterEmission rosterEmission = (RosterEmission) obj;
        if (!Intrinsics.a(this.snapshot, rosterEmission.snapshot)) {
            return false;
        }
        if (!Intrinsics.a(this.live, rosterEmission.live)) {
            return false;
        }
        if (!Intrinsics.a(this.local, rosterEmission.local)) {
            return false;
        }
        if (!Intrinsics.a(this.session, rosterEmission.session)) {
            return false;
        }
        if (!Intrinsics.a(this.actionsMap, rosterEmission.actionsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds snapshot, live and local with multiplier 31, then session (0 when null), then
        // actionsMap, so equal emissions hash alike. The fields other than session are
        // dereferenced directly here.
        int hashCode = (this.local.hashCode() + ((this.live.hashCode() + (this.snapshot.hashCode() * 31)) * 31)) * 31;
        CloudSession cloudSession = this.session;
        return this.actionsMap.hashCode() + ((hashCode + (cloudSession == null ? 0 : cloudSession.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RosterEmission(snapshot=" + this.snapshot + ", live=" + this.live + ", local=" + this.local + ", session=" + this.session + ", actionsMap=" + this.actionsMap + ")";
    }
}
