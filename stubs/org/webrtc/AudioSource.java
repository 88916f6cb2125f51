// Stand-in for org.webrtc.AudioSource (the native engine cannot load on this JVM): records nothing.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
