package app.call

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection

/**
 * Builds the [PeerConnection] for a call and opens with the offer.
 *
 * - fetch the TURN config
 * - build the session and create the connection from its factory
 * - register as an audio source and publish the microphone
 * - flush the candidates we buffered before the connection existed
 * - the caller creates an offer, the callee applies the remote one
 */
private class PeerConnectionSetup(
    private val manager: CallManager,
    private val callId: String,
    private val initiator: Boolean,
    private val params: CallRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        // Fetch TURN first. A failure leaves the ice server list empty.
        val turn = runCatching { manager.settings.fetchTurnConfig() }.getOrNull()
        // A cancel during the TURN fetch stops here, before anything is built.
        ensureActive()
        if (callIdOf(manager.stateFlow.value.call) != callId) return // ended while we waited
        // The builder records the session here as soon as it exists, so a
        // half-built one is closed if building fails or the job is cancelled.
        val built = Ref.ObjectRef<CallSession?>()
        val created: CallSession = try {
            val result = withContext(manager.dispatcher) {
                CallStateLoader(manager, params, built, null).k(Unit) as CallSession
            }
            // A cancel landing just after building is caught below, so the new session is closed
            // rather than kept.
            ensureActive()
            result
        } catch (t: Throwable) {
            // Rethrown after closing, so a failure or cancellation still reaches the caller.
            built.element?.let { (it as WebRtcSession).close() }
            throw t
        }
        // The call could have ended while the session was built.
        if (callIdOf(manager.stateFlow.value.call) != callId) {
            (created as WebRtcSession).close()
            return
        }
        // The session is stored only after the id check, so the manager holds no session for a
        // call that has ended.
        manager.session = created
        val session = created as WebRtcSession

        // With no servers, for example after a failed fetch, the connection is still built, but
        // without STUN or TURN.
        val iceServers = (turn?.iceServers ?: emptyList()).map { turnServer ->
            val builder = PeerConnection.IceServer.builder(turnServer.urls)
            turnServer.username?.let { builder.setUsername(it) }
            turnServer.credential?.let { builder.setPassword(it) }
            builder.createIceServer()
        }
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // Gathering keeps running after the first round, so new candidates can appear when the
            // network changes.
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        }

        val observer = PeerObserver(session)
        session.peerConnection = session.factory.createPeerConnection(rtcConfig, observer)

        // The audio track is created and added only when the session was built with audio.
        if (session.streamIds.contains(MediaKind.Audio)) {
            val audioConstraints = MediaConstraints()
            session.audioSource = session.factory.createAudioSource(audioConstraints)
            session.audioTrack = session.factory.createAudioTrack("meltador-audio0", session.audioSource)
            session.audioTrack?.setEnabled(true)
            session.peerConnection?.addTrack(session.audioTrack, listOf("meltador-stream0"))
        }

        manager.offerReady = true
        // Flush the candidates we buffered before the PeerConnection existed.
        val queued = manager.sentCandidates
        if (queued.isNotEmpty()) {
            // The buffer is copied and cleared before the candidates are added, so a candidate
            // queued during that call stays in the buffer instead of joining this batch.
            val batch = queued.toList()
            queued.clear()
            session.addIceCandidates(batch)
        }

        // Only the initiator creates the offer. The callee applies the offer it received.
        if (initiator) {
            session.peerConnection?.let { pc ->
                val offer = WebRtcSession.createSdpObserver(session, LocalDescriptionCallback(pc, session, 0), null, 2)
                pc.createOffer(offer, MediaConstraints())
            }
        } else {
            manager.applyRemoteOffer()
        }
    }
}
