// Stand-in for org.webrtc.VideoFrame (the native engine cannot load on this JVM).
package org.webrtc;

public class VideoFrame {
    public interface I420Buffer {
    }
}
