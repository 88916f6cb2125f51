// Stand-in for org.webrtc.DataChannel (the native engine cannot load on this JVM).
package org.webrtc;

public class DataChannel {
}
