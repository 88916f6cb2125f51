package app.call

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.webrtc.RTCStatsReport

/** Quiet samples in a row (one every 2 s) before a direction counts as silent. */
private const val SILENT_SAMPLES = 3

/** Below this audio level (0..1) a sample is quiet. */
private const val QUIET_LEVEL = 0.001

/**
 * Reads one stats [report] of call [callId] into the manager's [CallUiState.media]. The manager
 * counts quiet samples per direction (callRound inbound, candidateRound microphone); a level the
 * report lacks is unknown and never quiet. Nothing is reported silent in the first five seconds
 * after the first sample (startedAt), nor the muted microphone.
 */
class StatsCoroutine(
    private val manager: CallManager,
    private val callId: String,
    private val report: RTCStatsReport,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (callIdOf(manager.stateFlow.value.call) != callId) return
        val stats = mediaStats(report)
        val now = manager.clock.invoke()
        if (manager.startedAt < 0) manager.startedAt = now
        manager.callRound = if (stats.inboundAudioLevel < QUIET_LEVEL) manager.callRound + 1 else 0
        manager.candidateRound = if (stats.outboundAudioLevel < QUIET_LEVEL) manager.candidateRound + 1 else 0
        val settled = now - manager.startedAt >= 5_000L
        manager.stateFlow.update { state ->
            val health = CallMediaHealth(
                stats.bytesSent,
                stats.bytesReceived,
                settled && manager.callRound >= SILENT_SAMPLES,
                settled && !state.muted && manager.candidateRound >= SILENT_SAMPLES,
            )
            CallUiState.copy(state, null, null, false, null, health, 15)
        }
    }
}

/** Audio bytes each way and the latest levels (NaN when the report has none). */
fun mediaStats(report: RTCStatsReport): CallMediaStats {
    var sent = 0L
    var received = 0L
    var outLevel = Double.NaN
    var inLevel = Double.NaN
    for (stats in report.statsMap.values) {
        val members = stats.members
        if (members["kind"] != "audio") continue
        when (stats.type) {
            "outbound-rtp" -> sent += (members["bytesSent"] as? Number)?.toLong() ?: 0L
            "inbound-rtp" -> {
                received += (members["bytesReceived"] as? Number)?.toLong() ?: 0L
                (members["audioLevel"] as? Number)?.let { inLevel = it.toDouble() }
            }
            "media-source" -> (members["audioLevel"] as? Number)?.let { outLevel = it.toDouble() }
        }
    }
    return CallMediaStats(sent, received, outLevel, inLevel)
}
