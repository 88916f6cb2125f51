/*
 * Holds what a call screen shows: the current CallState, the peer's display name, the mute flag,
 * the audio route and optional media health. Instances are immutable. To change one field, callers
 * build a new instance with copy and publish it, as the call controls do with the manager's state
 * flow.
 */
package app.call;

import n3.Intrinsics;

public final class CallUiState {
    public final CallState call;
    public final String peerName;
    public final boolean muted;
    public final AudioRoute route;
    public final CallMediaHealth media;

    /**
     * call, peerName and route must be non-null. media may be null.
     */
    public CallUiState(CallState call, String peerName, boolean muted, AudioRoute route, CallMediaHealth media) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(route, "route");
        this.call = call;
        this.peerName = peerName;
        this.muted = muted;
        this.route = route;
        this.media = media;
    }

    // Each set bit of mask keeps the current value of the matching field
    public static CallUiState copy(CallUiState state, CallState call, String peerName, boolean muted, AudioRoute route, CallMediaHealth media, int mask) {
        // For example, mask 23 (1+2+4+16) keeps call, peerName, muted and media and takes only
        // route from the arguments. Mask 31 returns an equal copy, and mask 0 takes every
        // argument.
        CallState newCall = (mask & 1) != 0 ? state.call : call;
        String newPeerName = (mask & 2) != 0 ? state.peerName : peerName;
        boolean newMuted = (mask & 4) != 0 ? state.muted : muted;
        AudioRoute newRoute = (mask & 8) != 0 ? state.route : route;
        CallMediaHealth newMedia = (mask & 0x10) != 0 ? state.media : media;
        // The constructor's checks still run, so a null call, peerName or route passed with its
        // bit clear throws here.
        return new CallUiState(newCall, newPeerName, newMuted, newRoute, newMedia);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallUiState)) return false;
        CallUiState that = (CallUiState) other;
        if (!Intrinsics.areEqual(this.call, that.call)) return false;
        if (!Intrinsics.areEqual(this.peerName, that.peerName)) return false;
        if (this.muted != that.muted) return false;
        if (this.route != that.route) return false;
        return Intrinsics.areEqual(this.media, that.media);
    }

    @Override
    public final int hashCode() {
        int result = this.call.hashCode();
        result = 31 * result + this.peerName.hashCode();
        result = 31 * result + Boolean.hashCode(this.muted);
        result = 31 * result + this.route.hashCode();
        // A null media contributes 0, so a state without media health still hashes.
        result = 31 * result + (this.media == null ? 0 : this.media.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CallUiState(call=" + this.call + ", peerName=" + this.peerName + ", muted=" + this.muted + ", route=" + this.route + ", media=" + this.media + ")";
    }
}
