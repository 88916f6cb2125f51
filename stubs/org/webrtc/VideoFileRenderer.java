// Stand-in for org.webrtc.VideoFileRenderer (the native engine cannot load on this JVM): writes nothing.
package org.webrtc;

public class VideoFileRenderer {
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
    }
}
