// Stand-in for org.webrtc.RtpReceiver (the native engine cannot load on this JVM).
package org.webrtc;

public class RtpReceiver {
}
