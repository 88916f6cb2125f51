package app.background;

import kotlin.jvm.functions.Function1;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * Hands each stats report of a peer connection to onStats.
 */
public final class StatsCallback implements RTCStatsCollectorCallback {
    public final Function1 onStats;

    public StatsCallback(Function1 onStats) {
        this.onStats = onStats;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        this.onStats.invoke(report);
    }
}
