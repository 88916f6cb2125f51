// Stand-in for org.webrtc.PeerConnection (the native engine cannot load on this JVM): no media flows. An SDP carries
// the connection's id; once both descriptions are set and a remote candidate arrived, ICE reports CONNECTED. Closing
// one side makes its linked peer report DISCONNECTED a second later. Callbacks run on one shared signalling thread.
package org.webrtc;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final Map<String, PeerConnection> LIVE = new ConcurrentHashMap<>();
    private static final Pattern UFRAG = Pattern.compile("a=ice-ufrag:(\\S+)");
    private static final ScheduledExecutorService SIGNALLING = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signalling");
        t.setDaemon(true);
        return t;
    });

    private final String id = UUID.randomUUID().toString();
    private final Observer observer;
    private SessionDescription local;
    private SessionDescription remote;
    private String remoteId;
    private int generation;
    private boolean candidateArrived;
    private boolean closed;
    private IceConnectionState state = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
        LIVE.put(id, this);
    }

    private static void post(Runnable task) {
        SIGNALLING.execute(task);
    }

    private String sdp() {
        return "v=0\r\no=- " + id + " " + generation + " IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=ice-ufrag:" + id + "\r\na=rtpmap:111 opus/48000/2\r\n";
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (closed) sdpObserver.onCreateFailure("closed");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (closed || remote == null || remote.type != SessionDescription.Type.OFFER) sdpObserver.onCreateFailure("no remote offer");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            if (closed) {
                sdpObserver.onSetFailure("closed");
                return;
            }
            local = description;
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            // Emits one fixed loopback host candidate synchronously right after success, whereas
            // the real engine gathers candidates from network interfaces and the configured ICE
            // servers over time.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:" + generation + " 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + id));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            Matcher m = UFRAG.matcher(description.description == null ? "" : description.description);
            if (closed || !m.find()) {
                sdpObserver.onSetFailure(closed ? "closed" : "no ice-ufrag in remote description");
                return;
            }
            remote = description;
            // The remote ufrag is kept as remoteId, the key that close later looks up in LIVE to
            // reach the other peer; only this stub links peers this way.
            remoteId = m.group(1);
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            connectIfReady();
        });
    }

    /**
     * Always returns true and ignores the candidate's content, whereas the real method can return
     * false, for instance before a remote description is set.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        post(() -> {
            candidateArrived = true;
            connectIfReady();
        });
        return true;
    }

    /**
     * Only bumps the generation and clears candidateArrived, with no onRenegotiationNeeded call as
     * the real method brings about; a connection already CONNECTED stays so, since connectIfReady
     * returns early.
     */
    public void restartIce() {
        post(() -> {
            generation++;
            candidateArrived = false;
        });
    }

    /**
     * Does nothing and returns void, whereas the real method returns an RtpSender.
     */
    public void addTrack(MediaStreamTrack track, List<String> streamIds) {
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            long now = System.currentTimeMillis() * 1000;
            boolean up = state == IceConnectionState.CONNECTED;
            RTCStats pair = new RTCStats(now, "candidate-pair", "CP0", Map.of("state", up ? "succeeded" : "in-progress",
                    "nominated", up, "currentRoundTripTime", 0.001, "bytesSent", 0L, "bytesReceived", 0L));
            RTCStats inbound = new RTCStats(now, "inbound-rtp", "IT0", Map.of("kind", "audio", "packetsReceived", 0L,
                    "packetsLost", 0, "jitter", 0.0));
            callback.onStatsDelivered(new RTCStatsReport(now, Map.of(pair.getId(), pair, inbound.getId(), inbound)));
        });
    }

    private void connectIfReady() {
        if (closed || local == null || remote == null || !candidateArrived || state == IceConnectionState.CONNECTED) return;
        setState(IceConnectionState.CHECKING);
        setState(IceConnectionState.CONNECTED);
    }

    private void setState(IceConnectionState next) {
        state = next;
        observer.onIceConnectionChange(next);
    }

    public void close() {
        post(() -> {
            if (closed) return;
            closed = true;
            state = IceConnectionState.CLOSED;
            PeerConnection peer = remoteId == null ? null : LIVE.get(remoteId);
            if (peer != null) SIGNALLING.schedule(() -> peer.lost(id), 1, TimeUnit.SECONDS);
        });
    }

    private void lost(String peerId) {
        if (!closed && peerId.equals(remoteId) && state == IceConnectionState.CONNECTED) setState(IceConnectionState.DISCONNECTED);
    }

    public void dispose() {
        close();
        post(() -> LIVE.remove(id));
    }
}
