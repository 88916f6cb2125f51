/*
 * Groups a playback controller, a media-resolving function and two identifying strings into one
 * value that is compared field by field.
 */
package app.chat.ui;

import app.chat2.PlaybackController;
import B1.s_2;
import m3.c_2;
import n3.j_2;

public final class VoicePlaybackContext {
    public final PlaybackController controller;
    public final c_2 resolveMedia;
    public final String accountKey;
    public final String peer;

    public VoicePlaybackContext(PlaybackController controller, c_2 resolveMedia, String accountKey, String peer) {
        j_2.e(controller, "controller");
        j_2.e(resolveMedia, "resolveMedia");
        j_2.e(accountKey, "accountKey");
        j_2.e(peer, "peer");
        this.controller = controller;
        this.resolveMedia = resolveMedia;
        this.accountKey = accountKey;
        this.peer = peer;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof VoicePlaybackContext)) {
            return false;
        }
        // Fields are compared in declaration order with j_2.a, and the first mismatch returns
        // false. controller and resolveMedia count as equal only as far as their own equals says,
        // so two contexts built around different function objects may not match.
        if(!j_2.a(this.controller, ((VoicePlaybackContext)other).controller)) {
            return false;
        }
        if(!j_2.a(this.resolveMedia, ((VoicePlaybackContext)other).resolveMedia)) {
            return false;
        }
        if(!j_2.a(this.accountKey, ((VoicePlaybackContext)other).accountKey)) {
            return false;
        }
        return j_2.a(this.peer, ((VoicePlaybackContext)other).peer);
    }

    @Override
    public int hashCode() {
        // The hash combines controller, resolveMedia, accountKey and peer in that order, the same
        // four fields that equals checks.
        int mediaHash = this.resolveMedia.hashCode();
        int combined = s_2.b(this.accountKey, (this.controller.hashCode() * 0x1F + mediaHash) * 0x1F, 0x1F);
        return combined + this.peer.hashCode();
    }

    @Override
    public String toString() {
        return "VoicePlaybackContext(controller=" + this.controller + ", resolveMedia=" + this.resolveMedia + ", accountKey=" + this.accountKey + ", peer=" + this.peer + ")";
    }
}
