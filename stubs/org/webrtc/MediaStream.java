// Stand-in for org.webrtc.MediaStream (the native engine cannot load on this JVM).
package org.webrtc;

public class MediaStream {
}
