// Stand-in for org.webrtc.AudioTrack (the native engine cannot load on this JVM): carries no audio.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
}
