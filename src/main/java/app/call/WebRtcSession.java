/*
 * Builds and tears down the native WebRTC objects for one call and applies remote ICE candidates.
 * The constructor initializes PeerConnectionFactory with the application context, then creates an
 * audio device module and a factory whose video codecs share one EglBase context. addIceCandidates
 * passes candidates to peerConnection only once it is set and ready is true, and buffers them
 * otherwise. close releases everything in dependency order and does its work at most once.
 */
package app.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class WebRtcSession implements CallSession {
    public final CallRef listener;
    public final List streamIds;
    public final EglBase eglBase;
    public final JavaAudioDeviceModule audioDeviceModule;
    public final PeerConnectionFactory factory;
    public final Handler handler;
    public final ArrayList pendingCandidates;
    public PeerConnection peerConnection;
    public AudioSource audioSource;
    public AudioTrack audioTrack;
    public boolean ready;
    public boolean closed;

    public WebRtcSession(Context context, CallRef callListener) {
        List list = n2.a_2.I(MediaKind.Audio);
        this.listener = callListener;
        this.streamIds = list;
        EglBase base = EglBase.create();
        this.eglBase = base;
        // Initialization has to happen before PeerConnectionFactory.builder() creates the factory
        // below.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext()).createInitializationOptions());
        // Hardware echo cancellation and noise suppression are requested only when the device
        // reports them as built in.
        this.audioDeviceModule = JavaAudioDeviceModule.builder(context)
                .setUseHardwareAcousticEchoCanceler(JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported())
                .setUseHardwareNoiseSuppressor(JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported())
                .createAudioDeviceModule();
        // The codec factories use eglBase's context, which is why close releases eglBase after
        // disposing the factory.
        PeerConnectionFactory peerConnectionFactory = PeerConnectionFactory.builder().setAudioDeviceModule(this.audioDeviceModule)
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(this.eglBase.getEglBaseContext(), true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(this.eglBase.getEglBaseContext()))
                .createPeerConnectionFactory();
        this.factory = peerConnectionFactory;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCandidates = new ArrayList<>();
    }

    /**
     * Bit 1 of i swaps callback for DefaultCallbacks(7) and bit 2 swaps action for
     * DefaultActions(7); i = 3 ignores both passed values, while i = 0 keeps both.
     */
    public static SdpObserverImpl createSdpObserver(WebRtcSession webRtcSession, Function1 callback, Function0 action, int i) {
        Function1 resolvedCallback = (i & 1) != 0 ? new I3.DefaultCallbacks(7) : callback;
        Function0 resolvedAction = (i & 2) != 0 ? new L3.DefaultActions(7) : action;
        return new SdpObserverImpl(resolvedCallback, webRtcSession, resolvedAction);
    }

    public final void addIceCandidates(List candidates) {
        PeerConnection peerConnection2 = this.peerConnection;
        if (peerConnection2 != null && this.ready) {
            // The list is cast to IceCandidate2 elements; any other element type throws
            // ClassCastException here.
            for (IceCandidate2 candidate : (List<IceCandidate2>) candidates) {
                String sdpMid = candidate.sdpMid;
                Integer sdpMLineIndex = candidate.sdpMLineIndex;
                // A null sdpMid becomes an empty string and a null sdpMLineIndex becomes 0, since
                // the constructor takes a primitive int.
                peerConnection2.addIceCandidate(new IceCandidate(sdpMid == null ? "" : sdpMid,
                        sdpMLineIndex != null ? sdpMLineIndex.intValue() : 0, candidate.candidate));
            }
            return;
        }
        // Keep the candidates until the peer connection is ready.
        this.pendingCandidates.addAll(candidates);
    }

    public final void close() {
        // closed is never reset, so repeated calls return at once and the session cannot be
        // reopened.
        if (!this.closed) {
            this.closed = true;
            this.pendingCandidates.clear();
            this.ready = false;
            PeerConnection peerConnection2 = this.peerConnection;
            // peerConnection is cleared before closing, so a later addIceCandidates sees null and
            // only buffers.
            this.peerConnection = null;
            if (peerConnection2 != null) {
                peerConnection2.close();
            }
            if (peerConnection2 != null) {
                peerConnection2.dispose();
            }
            AudioTrack audioTrack2 = this.audioTrack;
            if (audioTrack2 != null) {
                audioTrack2.dispose();
            }
            AudioSource audioSource2 = this.audioSource;
            if (audioSource2 != null) {
                audioSource2.dispose();
            }
            this.audioTrack = null;
            this.audioSource = null;
            // The factory goes only after the connection, track and source it created, and the
            // audio module and eglBase it was built with are released last.
            this.factory.dispose();
            this.audioDeviceModule.release();
            this.eglBase.release();
        }
    }
}
