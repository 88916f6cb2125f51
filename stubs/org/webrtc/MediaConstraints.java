// Stand-in for org.webrtc.MediaConstraints (the native engine cannot load on this JVM).
package org.webrtc;

public class MediaConstraints {
}
