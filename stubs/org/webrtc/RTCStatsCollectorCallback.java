// Stand-in for org.webrtc.RTCStatsCollectorCallback (the native engine cannot load on this JVM).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
