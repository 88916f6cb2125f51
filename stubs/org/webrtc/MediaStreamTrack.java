// Stand-in for org.webrtc.MediaStreamTrack (the native engine cannot load on this JVM): carries no media.
package org.webrtc;

public class MediaStreamTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }

    public void dispose() {
    }
}
