/*
 * Holds one snapshot of 31 values (connection, roster, messages, read marker, queue counts, update
 * info and flags) in public final fields, so a change means building a new object rather than
 * editing one. New snapshots come from the constructor or from copy, which merges an existing
 * state with replacement values under a bit mask. equals and hashCode cover all fields, so
 * snapshots with the same contents act as equal values, and toString prints them all.
 * selectedCloudUser derives a CloudUser for selectedPeer from users and session.
 */
package app.chat2;

import app.chat.TransferState;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fields are declared in a different order from the constructor; the constructor, the copy mask
 * bits, equals, hashCode and toString all follow constructor order, so a new field has to go into
 * each of them at the same position.
 */
public final class CloudState {
    public final CloudFailure failure;
    public final boolean loadingHistory;
    /**
     * Can be null; selectedCloudUser then has no session user to fall back to and returns null
     * when the roster has no match.
     */
    public final CloudSession session;
    public final String server;
    public final String degraded;
    public final CloudUser lastAcceptedFriend;

    public final String recoveryKey;

    public final List failed;

    /**
     * Nullable Long, unlike the primitive peerReadAt; a null adds 0 in hashCode, the same as a
     * Long of 0.
     */
    public final Long oldestPendingCreatedAt;

    /**
     * Compared against CloudUser.login by selectedCloudUser; component6 returns it as well.
     */
    public final String selectedPeer;
    public final String friendRequestSent;
    public final ConnectionState link;
    public final String subscribedPeer;
    public final boolean olderAvailable;
    public final TransferState updateDownload;
    public final Set typingPeers;
    public final int queuedTotal;

    public final Set reminderIds;
    /**
     * The constructor and copy take a raw List, so the element type is not checked when a state is
     * built; selectedCloudUser casts each element it visits and would throw ClassCastException on
     * anything that is not a CloudUser.
     */
    public final List<CloudUser> users;
    public final List<CloudMessage> messages;
    /**
     * A primitive long, so unlike oldestPendingCreatedAt it has no absent value and callers must
     * always supply a number.
     */
    public final long peerReadAt;

    public final AppUpdateInfo updateAvailable;
    public final boolean storeFailed;
    public final int queuedHere;
    public final boolean extraPasswordRequired;

    /**
     * copy never keeps this from the source state, so a caller that wants the current actions in a
     * copy must pass cloudState.botActions explicitly.
     */
    public final List botActions;
    public final String inviteCode;
    /**
     * Also returned by getServerCaps, which hands back this same reference.
     */
    public final Set serverCaps;
    /**
     * Nullable Integer: hashCode adds 0 for both null and Integer 0, so states that differ only
     * here share a hash code.
     */
    public final Integer voiceRecordingElapsedSec;

    public final String peerReadVia;
    public final boolean rosterLoaded;

    /**
     * server, link, users, messages, peerReadVia, typingPeers, reminderIds, botActions, failed and
     * serverCaps are each passed to n3.j_2.e with their names before any field is set; the other
     * reference parameters, such as session, failure and the Integer and Long ones, are not, and
     * hashCode guards them against null.
     */
    public CloudState(String server, CloudSession session, ConnectionState link, List users, boolean rosterLoaded, String selectedPeer, String subscribedPeer, List messages, long peerReadAt, String peerReadVia, boolean loadingHistory, String recoveryKey, CloudFailure failure, Set typingPeers, Set reminderIds, List botActions, String inviteCode, CloudUser lastAcceptedFriend, String friendRequestSent, Integer voiceRecordingElapsedSec, int queuedHere, int queuedTotal, List failed, String degraded, boolean storeFailed, boolean olderAvailable, AppUpdateInfo updateAvailable, TransferState updateDownload, Set serverCaps, Long oldestPendingCreatedAt, boolean extraPasswordRequired) {
        n3.j_2.e(server, "server");
        n3.j_2.e(link, "link");
        n3.j_2.e(users, "users");
        n3.j_2.e(messages, "messages");
        n3.j_2.e(peerReadVia, "peerReadVia");
        n3.j_2.e(typingPeers, "typingPeers");
        n3.j_2.e(reminderIds, "reminderIds");
        n3.j_2.e(botActions, "botActions");
        n3.j_2.e(failed, "failed");
        n3.j_2.e(serverCaps, "serverCaps");
        this.server = server;
        this.session = session;
        this.link = link;
        this.users = users;
        this.rosterLoaded = rosterLoaded;
        this.selectedPeer = selectedPeer;
        this.subscribedPeer = subscribedPeer;
        this.messages = messages;
        this.peerReadAt = peerReadAt;
        this.peerReadVia = peerReadVia;
        this.loadingHistory = loadingHistory;
        this.recoveryKey = recoveryKey;
        this.failure = failure;
        this.typingPeers = typingPeers;
        this.reminderIds = reminderIds;
        this.botActions = botActions;
        this.inviteCode = inviteCode;
        this.lastAcceptedFriend = lastAcceptedFriend;
        this.friendRequestSent = friendRequestSent;
        this.voiceRecordingElapsedSec = voiceRecordingElapsedSec;
        this.queuedHere = queuedHere;
        this.queuedTotal = queuedTotal;
        this.failed = failed;
        this.degraded = degraded;
        this.storeFailed = storeFailed;
        this.olderAvailable = olderAvailable;
        this.updateAvailable = updateAvailable;
        this.updateDownload = updateDownload;
        this.serverCaps = serverCaps;
        this.oldestPendingCreatedAt = oldestPendingCreatedAt;
        this.extraPasswordRequired = extraPasswordRequired;
    }

    // A set bit in mask keeps cloudState's value for that field; botActions is always taken from the argument.
    public static CloudState copy(CloudState cloudState, String server, CloudSession session, ConnectionState link, List users, boolean rosterLoaded, String selectedPeer, String subscribedPeer, List messages, long peerReadAt, String peerReadVia, boolean loadingHistory, String recoveryKey, CloudFailure failure, Set typingPeers, Set reminderIds, List botActions, String inviteCode, CloudUser lastAcceptedFriend, String friendRequestSent, Integer voiceRecordingElapsedSec, int queuedHere, int queuedTotal, List failed, String degraded, boolean storeFailed, boolean olderAvailable, AppUpdateInfo updateAvailable, TransferState updateDownload, Set serverCaps, Long oldestPendingCreatedAt, boolean extraPasswordRequired, int mask) {
        // Bit n of mask, counting from 0 in constructor order, selects cloudState's value over the
        // argument. For example, mask 136 (8 | 128) keeps users and messages from cloudState and
        // takes every other field from the arguments.
        String newServer = (mask & 1) != 0 ? cloudState.server : server;
        CloudSession newSession = (mask & 2) != 0 ? cloudState.session : session;
        ConnectionState newLink = (mask & 4) != 0 ? cloudState.link : link;
        List newUsers = (mask & 8) != 0 ? cloudState.users : users;
        boolean newRosterLoaded = (mask & 16) != 0 ? cloudState.rosterLoaded : rosterLoaded;
        String newSelectedPeer = (mask & 32) != 0 ? cloudState.selectedPeer : selectedPeer;
        String newSubscribedPeer = (mask & 64) != 0 ? cloudState.subscribedPeer : subscribedPeer;
        List newMessages = (mask & 128) != 0 ? cloudState.messages : messages;
        long newPeerReadAt = (mask & 256) != 0 ? cloudState.peerReadAt : peerReadAt;
        String newPeerReadVia = (mask & 512) != 0 ? cloudState.peerReadVia : peerReadVia;
        boolean newLoadingHistory = (mask & 1024) != 0 ? cloudState.loadingHistory : loadingHistory;
        String newRecoveryKey = (mask & 2048) != 0 ? cloudState.recoveryKey : recoveryKey;
        CloudFailure newFailure = (mask & 4096) != 0 ? cloudState.failure : failure;
        Set newTypingPeers = (mask & 8192) != 0 ? cloudState.typingPeers : typingPeers;
        Set newReminderIds = (mask & 16384) != 0 ? cloudState.reminderIds : reminderIds;
        // The jump from 16384 to 65536 skips bit 15, the position botActions would take; later
        // bits still line up with constructor positions 16 to 30.
        String newInviteCode = (mask & 65536) != 0 ? cloudState.inviteCode : inviteCode;
        CloudUser newLastAcceptedFriend = (mask & 131072) != 0 ? cloudState.lastAcceptedFriend : lastAcceptedFriend;
        String newFriendRequestSent = (mask & 262144) != 0 ? cloudState.friendRequestSent : friendRequestSent;
        Integer newVoiceRecordingElapsedSec = (mask & 524288) != 0 ? cloudState.voiceRecordingElapsedSec : voiceRecordingElapsedSec;
        int newQueuedHere = (mask & 1048576) != 0 ? cloudState.queuedHere : queuedHere;
        int newQueuedTotal = (mask & 2097152) != 0 ? cloudState.queuedTotal : queuedTotal;
        List newFailed = (mask & 4194304) != 0 ? cloudState.failed : failed;
        String newDegraded = (mask & 8388608) != 0 ? cloudState.degraded : degraded;
        boolean newStoreFailed = (mask & 16777216) != 0 ? cloudState.storeFailed : storeFailed;
        boolean newOlderAvailable = (mask & 33554432) != 0 ? cloudState.olderAvailable : olderAvailable;
        AppUpdateInfo newUpdateAvailable = (mask & 67108864) != 0 ? cloudState.updateAvailable : updateAvailable;
        TransferState newUpdateDownload = (mask & 134217728) != 0 ? cloudState.updateDownload : updateDownload;
        Set newServerCaps = (mask & 268435456) != 0 ? cloudState.serverCaps : serverCaps;
        Long newOldestPendingCreatedAt = (mask & 536870912) != 0 ? cloudState.oldestPendingCreatedAt : oldestPendingCreatedAt;
        // With mask 0 no field of cloudState is read, so this call is what makes a null cloudState
        // throw NullPointerException in every case.
        cloudState.getClass();
        // botActions is left out of these checks because it comes from the argument unchanged; the
        // constructor still passes it to n3.j_2.e.
        n3.j_2.e(newServer, "server");
        n3.j_2.e(newLink, "link");
        n3.j_2.e(newUsers, "users");
        n3.j_2.e(newMessages, "messages");
        n3.j_2.e(newPeerReadVia, "peerReadVia");
        n3.j_2.e(newTypingPeers, "typingPeers");
        n3.j_2.e(newReminderIds, "reminderIds");
        n3.j_2.e(newFailed, "failed");
        n3.j_2.e(newServerCaps, "serverCaps");
        // extraPasswordRequired reads bit 30 (1073741824) inline; bit 31 is never tested, so a
        // mask with bits 0 to 30 set, except bit 15, reproduces cloudState apart from botActions.
        return new CloudState(newServer, newSession, newLink, newUsers, newRosterLoaded, newSelectedPeer, newSubscribedPeer, newMessages, newPeerReadAt, newPeerReadVia, newLoadingHistory, newRecoveryKey, newFailure, newTypingPeers, newReminderIds, botActions, newInviteCode, newLastAcceptedFriend, newFriendRequestSent, newVoiceRecordingElapsedSec, newQueuedHere, newQueuedTotal, newFailed, newDegraded, newStoreFailed, newOlderAvailable, newUpdateAvailable, newUpdateDownload, newServerCaps, newOldestPendingCreatedAt, (mask & 1073741824) != 0 ? cloudState.extraPasswordRequired : extraPasswordRequired);
    }

    /**
     * Returns the stored reference itself, as component42 and component6 do for their fields.
     */
    public final List component15() {
        return this.messages;
    }

    public final Long component42() {
        return this.oldestPendingCreatedAt;
    }

    public final String component6() {
        return this.selectedPeer;
    }

    // Looks the selected peer up in the roster, then falls back to the session's own user.
    public final CloudUser selectedCloudUser() {
        Object candidate;
        // Linear scan in list order that stops at the first user whose login passes n3.j_2.a
        // against selectedPeer, so an earlier entry with the same login hides a later one.
        Iterator it = this.users.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Running off the end leaves candidate null, which sends control to the session
                // fallback below.
                candidate = null;
                break;
            }
            candidate = it.next();
            if (n3.j_2.a(((CloudUser) candidate).login, this.selectedPeer)) {
                break;
            }
        }
        CloudUser cloudUser = (CloudUser) candidate;
        if (cloudUser != null) {
            return cloudUser;
        }
        CloudSession cloudSession = this.session;
        CloudUser sessionUser = cloudSession != null ? cloudSession.user : null;
        // Returns null when there is no session, the session has no user, or that user's login
        // fails the check; e.g. with selectedPeer absent from users and session null, the result
        // is null.
        if (sessionUser == null || !n3.j_2.a(sessionUser.login, this.selectedPeer)) {
            return null;
        }
        return sessionUser;
    }

    public final Set getServerCaps() {
        return this.serverCaps;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns early without comparing the 31 fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof CloudState)) {
            return false;
        }
        CloudState cloudState = (CloudState) other;
        // Fields are compared in constructor order; link, the booleans, peerReadAt, queuedHere and
        // queuedTotal use ==, so link is compared by identity, while the rest go through n3.j_2.a.
        return n3.j_2.a(this.server, cloudState.server) && n3.j_2.a(this.session, cloudState.session) && this.link == cloudState.link && n3.j_2.a(this.users, cloudState.users) && this.rosterLoaded == cloudState.rosterLoaded && n3.j_2.a(this.selectedPeer, cloudState.selectedPeer) && n3.j_2.a(this.subscribedPeer, cloudState.subscribedPeer) && n3.j_2.a(this.messages, cloudState.messages) && this.peerReadAt == cloudState.peerReadAt && n3.j_2.a(this.peerReadVia, cloudState.peerReadVia) && this.loadingHistory == cloudState.loadingHistory && n3.j_2.a(this.recoveryKey, cloudState.recoveryKey) && n3.j_2.a(this.failure, cloudState.failure) && n3.j_2.a(this.typingPeers, cloudState.typingPeers) && n3.j_2.a(this.reminderIds, cloudState.reminderIds) && n3.j_2.a(this.botActions, cloudState.botActions) && n3.j_2.a(this.inviteCode, cloudState.inviteCode) && n3.j_2.a(this.lastAcceptedFriend, cloudState.lastAcceptedFriend) && n3.j_2.a(this.friendRequestSent, cloudState.friendRequestSent) && n3.j_2.a(this.voiceRecordingElapsedSec, cloudState.voiceRecordingElapsedSec) && this.queuedHere == cloudState.queuedHere && this.queuedTotal == cloudState.queuedTotal && n3.j_2.a(this.failed, cloudState.failed) && n3.j_2.a(this.degraded, cloudState.degraded) && this.storeFailed == cloudState.storeFailed && this.olderAvailable == cloudState.olderAvailable && n3.j_2.a(this.updateAvailable, cloudState.updateAvailable) && n3.j_2.a(this.updateDownload, cloudState.updateDownload) && n3.j_2.a(this.serverCaps, cloudState.serverCaps) && n3.j_2.a(this.oldestPendingCreatedAt, cloudState.oldestPendingCreatedAt) && this.extraPasswordRequired == cloudState.extraPasswordRequired;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, in
        // constructor order starting from server; int arithmetic wraps on overflow, so the result
        // can be negative.
        int result = this.server.hashCode() * 31;
        CloudSession session = this.session;
        // Nullable fields add 0 when null: a null session leaves result at server.hashCode() * 31
        // * 31 after this line.
        result = (result + (session == null ? 0 : session.hashCode())) * 31;
        // link, users, messages, typingPeers, reminderIds, botActions, failed and serverCaps, like
        // server, are dereferenced without a guard, so a null in any of them makes hashCode throw
        // NullPointerException.
        result = (this.link.hashCode() + result) * 31;
        result = j.n_2.b((this.users.hashCode() + result) * 31, 31, this.rosterLoaded);
        String selectedPeer = this.selectedPeer;
        result = (result + (selectedPeer == null ? 0 : selectedPeer.hashCode())) * 31;
        String subscribedPeer = this.subscribedPeer;
        result = (result + (subscribedPeer == null ? 0 : subscribedPeer.hashCode())) * 31;
        result = (this.messages.hashCode() + result) * 31;
        result = j.n_2.c(this.peerReadAt, result, 31);
        result = j.n_2.b(B1.s_2.b(this.peerReadVia, result, 31), 31, this.loadingHistory);
        String recoveryKey = this.recoveryKey;
        result = (result + (recoveryKey == null ? 0 : recoveryKey.hashCode())) * 31;
        CloudFailure failure = this.failure;
        result = (result + (failure == null ? 0 : failure.hashCode())) * 31;
        result = (this.typingPeers.hashCode() + result) * 31;
        result = (this.reminderIds.hashCode() + result) * 31;
        result = (this.botActions.hashCode() + result) * 31;
        String inviteCode = this.inviteCode;
        result = (result + (inviteCode == null ? 0 : inviteCode.hashCode())) * 31;
        CloudUser lastAcceptedFriend = this.lastAcceptedFriend;
        result = (result + (lastAcceptedFriend == null ? 0 : lastAcceptedFriend.hashCode())) * 31;
        String friendRequestSent = this.friendRequestSent;
        result = (result + (friendRequestSent == null ? 0 : friendRequestSent.hashCode())) * 31;
        Integer voiceRecordingElapsedSec = this.voiceRecordingElapsedSec;
        result = (result + (voiceRecordingElapsedSec == null ? 0 : voiceRecordingElapsedSec.hashCode())) * 31;
        result = m.k_2.b(this.queuedHere, result, 31);
        result = m.k_2.b(this.queuedTotal, result, 31);
        result = (this.failed.hashCode() + result) * 31;
        String degraded = this.degraded;
        // After degraded, storeFailed and then olderAvailable are passed through nested j.n_2.b
        // calls, keeping constructor order.
        result = j.n_2.b(j.n_2.b((result + (degraded == null ? 0 : degraded.hashCode())) * 31, 31, this.storeFailed), 31, this.olderAvailable);
        AppUpdateInfo updateAvailable = this.updateAvailable;
        result = (result + (updateAvailable == null ? 0 : updateAvailable.hashCode())) * 31;
        TransferState updateDownload = this.updateDownload;
        result = (result + (updateDownload == null ? 0 : updateDownload.hashCode())) * 31;
        result = (this.serverCaps.hashCode() + result) * 31;
        Long oldestPendingCreatedAt = this.oldestPendingCreatedAt;
        result = (result + (oldestPendingCreatedAt != null ? oldestPendingCreatedAt.hashCode() : 0)) * 31;
        // The last field is added without a trailing * 31; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two states differing only in extraPasswordRequired hash exactly 6
        // apart.
        return Boolean.hashCode(this.extraPasswordRequired) + result;
    }

    @Override
    public final String toString() {
        // Fields are read into locals, then appended as name=value pairs in constructor order
        // between "CloudState(" and ")"; StringBuilder.append writes "null" for a null reference.
        String server = this.server;
        CloudSession session = this.session;
        ConnectionState link = this.link;
        List users = this.users;
        boolean rosterLoaded = this.rosterLoaded;
        String selectedPeer = this.selectedPeer;
        String subscribedPeer = this.subscribedPeer;
        List messages = this.messages;
        long peerReadAt = this.peerReadAt;
        String peerReadVia = this.peerReadVia;
        boolean loadingHistory = this.loadingHistory;
        String recoveryKey = this.recoveryKey;
        CloudFailure failure = this.failure;
        Set typingPeers = this.typingPeers;
        Set reminderIds = this.reminderIds;
        List botActions = this.botActions;
        String inviteCode = this.inviteCode;
        CloudUser lastAcceptedFriend = this.lastAcceptedFriend;
        String friendRequestSent = this.friendRequestSent;
        Integer voiceRecordingElapsedSec = this.voiceRecordingElapsedSec;
        int queuedHere = this.queuedHere;
        int queuedTotal = this.queuedTotal;
        List failed = this.failed;
        String degraded = this.degraded;
        boolean storeFailed = this.storeFailed;
        boolean olderAvailable = this.olderAvailable;
        AppUpdateInfo updateAvailable = this.updateAvailable;
        TransferState updateDownload = this.updateDownload;
        Set serverCaps = this.serverCaps;
        Long oldestPendingCreatedAt = this.oldestPendingCreatedAt;
        boolean extraPasswordRequired = this.extraPasswordRequired;
        StringBuilder sb = new StringBuilder("CloudState(server=");
        sb.append(server);
        sb.append(", session=");
        sb.append(session);
        sb.append(", link=");
        sb.append(link);
        sb.append(", users=");
        sb.append(users);
        sb.append(", rosterLoaded=");
        sb.append(rosterLoaded);
        sb.append(", selectedPeer=");
        sb.append(selectedPeer);
        sb.append(", subscribedPeer=");
        sb.append(subscribedPeer);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", peerReadAt=");
        sb.append(peerReadAt);
        sb.append(", peerReadVia=");
        sb.append(peerReadVia);
        sb.append(", loadingHistory=");
        sb.append(loadingHistory);
        sb.append(", recoveryKey=");
        sb.append(recoveryKey);
        sb.append(", failure=");
        sb.append(failure);
        sb.append(", typingPeers=");
        sb.append(typingPeers);
        sb.append(", reminderIds=");
        sb.append(reminderIds);
        sb.append(", botActions=");
        sb.append(botActions);
        sb.append(", inviteCode=");
        sb.append(inviteCode);
        sb.append(", lastAcceptedFriend=");
        sb.append(lastAcceptedFriend);
        sb.append(", friendRequestSent=");
        sb.append(friendRequestSent);
        sb.append(", voiceRecordingElapsedSec=");
        sb.append(voiceRecordingElapsedSec);
        sb.append(", queuedHere=");
        sb.append(queuedHere);
        sb.append(", queuedTotal=");
        sb.append(queuedTotal);
        sb.append(", failed=");
        sb.append(failed);
        sb.append(", degraded=");
        sb.append(degraded);
        sb.append(", storeFailed=");
        sb.append(storeFailed);
        sb.append(", olderAvailable=");
        sb.append(olderAvailable);
        sb.append(", updateAvailable=");
        sb.append(updateAvailable);
        sb.append(", updateDownload=");
        sb.append(updateDownload);
        sb.append(", serverCaps=");
        sb.append(serverCaps);
        sb.append(", oldestPendingCreatedAt=");
        sb.append(oldestPendingCreatedAt);
        sb.append(", extraPasswordRequired=");
        sb.append(extraPasswordRequired);
        sb.append(")");
        return sb.toString();
    }
}
