/*
 * Immutable state value for the chat connection: link state, several peer and id sets, reaction
 * events, an optional subscribed peer, a failure, degraded text and a store failure flag. The
 * no-argument constructor gives the starting state, and copy derives a new snapshot by replacing
 * only the fields its mask selects, so state changes by swapping whole instances. equals and
 * hashCode cover all ten fields.
 */
package app.chat2;

import app.support.Alignment;
import app.support.EmptySets;
import n3.Intrinsics;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Snapshot {
    /**
     * link is never null; subscribedPeer, failure and degraded are the only fields that may hold
     * null.
     */
    public final ConnectionState link;
    public final Set serverCaps;
    public final Set typingPeers;
    public final Set callablePeers;
    public final Map reactionEvents;
    public final String subscribedPeer;
    public final Set reminderIds;
    public final CloudFailure failure;
    public final String degraded;
    public final boolean storeFailed;

    /**
     * The six non-null parameters are checked first; the sets and map are stored as the references
     * passed in.
     */
    public Snapshot(ConnectionState link, Set serverCaps, Set typingPeers, Set callablePeers, Map reactionEvents, String str, Set reminderIds, CloudFailure cloudFailure, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(serverCaps, "serverCaps");
        Intrinsics.checkNotNullParameter(typingPeers, "typingPeers");
        Intrinsics.checkNotNullParameter(callablePeers, "callablePeers");
        Intrinsics.checkNotNullParameter(reactionEvents, "reactionEvents");
        Intrinsics.checkNotNullParameter(reminderIds, "reminderIds");
        this.link = link;
        this.serverCaps = serverCaps;
        this.typingPeers = typingPeers;
        this.callablePeers = callablePeers;
        this.reactionEvents = reactionEvents;
        this.subscribedPeer = str;
        this.reminderIds = reminderIds;
        this.failure = cloudFailure;
        this.degraded = str2;
        this.storeFailed = z;
    }

    /**
     * Starting state: SignedOut, the shared INSTANCE singletons for every collection, no
     * subscribed peer, failure or degraded text, and storeFailed false.
     */
    public Snapshot() {
        this(ConnectionState.SignedOut, EmptySets.INSTANCE, EmptySets.INSTANCE, EmptySets.INSTANCE, Alignment.INSTANCE, null, EmptySets.INSTANCE, null, null, false);
    }

    /**
     * Each set bit in i keeps the old field and each clear bit takes the argument: 1 link, 2
     * serverCaps, 4 typingPeers, 8 callablePeers, 16 reactionEvents, 32 subscribedPeer, 64
     * reminderIds, 128 failure, 256 degraded, 512 storeFailed. For example, i = 1023 - 128 = 895
     * replaces only failure, so passing null there clears it.
     */
    public static Snapshot copy(Snapshot snapshot, ConnectionState connectionState, Set set, Set set2, Set set3, Map linkedHashMap, String str, Set linkedHashSet, CloudFailure cloudFailure, String str2, boolean z, int i) {
        ConnectionState link = (i & 1) != 0 ? snapshot.link : connectionState;
        Set serverCaps = (i & 2) != 0 ? snapshot.serverCaps : set;
        Set typingPeers = (i & 4) != 0 ? snapshot.typingPeers : set2;
        Set callablePeers = (i & 8) != 0 ? snapshot.callablePeers : set3;
        Map reactionEvents = (i & 16) != 0 ? snapshot.reactionEvents : linkedHashMap;
        String subscribedPeer = (i & 32) != 0 ? snapshot.subscribedPeer : str;
        Set reminderIds = (i & 64) != 0 ? snapshot.reminderIds : linkedHashSet;
        CloudFailure failure = (i & 128) != 0 ? snapshot.failure : cloudFailure;
        String degraded = (i & 256) != 0 ? snapshot.degraded : str2;
        boolean z2 = (i & 512) != 0 ? snapshot.storeFailed : z;
        // Throws NullPointerException on a null snapshot even when no bit is set and no field was
        // read.
        snapshot.getClass();
        // Checks run after selection, so a kept field may be passed as null, but replacing a
        // non-null field with null throws.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(serverCaps, "serverCaps");
        Intrinsics.checkNotNullParameter(typingPeers, "typingPeers");
        Intrinsics.checkNotNullParameter(callablePeers, "callablePeers");
        Intrinsics.checkNotNullParameter(reactionEvents, "reactionEvents");
        Intrinsics.checkNotNullParameter(reminderIds, "reminderIds");
        return new Snapshot(link, serverCaps, typingPeers, callablePeers, reactionEvents, subscribedPeer, reminderIds, failure, degraded, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // link is compared with ==, every other field with null-safe equals.
        return this.link == snapshot.link && Intrinsics.areEqual(this.serverCaps, snapshot.serverCaps) && Intrinsics.areEqual(this.typingPeers, snapshot.typingPeers) && Intrinsics.areEqual(this.callablePeers, snapshot.callablePeers) && Intrinsics.areEqual(this.reactionEvents, snapshot.reactionEvents) && Intrinsics.areEqual(this.subscribedPeer, snapshot.subscribedPeer) && Intrinsics.areEqual(this.reminderIds, snapshot.reminderIds) && Intrinsics.areEqual(this.failure, snapshot.failure) && Intrinsics.areEqual(this.degraded, snapshot.degraded) && this.storeFailed == snapshot.storeFailed;
    }

    public final int hashCode() {
        int hashCode = (this.reactionEvents.hashCode() + ((this.callablePeers.hashCode() + ((this.typingPeers.hashCode() + ((this.serverCaps.hashCode() + (this.link.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        String str = this.subscribedPeer;
        // Each null among subscribedPeer, failure and degraded contributes 0 before the next
        // multiply by 31.
        int iHashCode = (this.reminderIds.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        CloudFailure cloudFailure = this.failure;
        int iHashCode2 = (iHashCode + (cloudFailure == null ? 0 : cloudFailure.hashCode())) * 31;
        String str2 = this.degraded;
        return Boolean.hashCode(this.storeFailed) + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Snapshot(link=" + this.link + ", serverCaps=" + this.serverCaps + ", typingPeers=" + this.typingPeers + ", callablePeers=" + this.callablePeers + ", reactionEvents=" + this.reactionEvents + ", subscribedPeer=" + this.subscribedPeer + ", reminderIds=" + this.reminderIds + ", failure=" + this.failure + ", degraded=" + this.degraded + ", storeFailed=" + this.storeFailed + ")";
    }
}
