package app.transfer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Hands a socket to the session on its scheduler thread. Kind 0 is the result of a dial, null
 * when it failed; kind 1 is an accepted socket, taken only from a known peer address. A link
 * delivers its events on the scheduler too, so they run one at a time with every other step.
 */
public final class Hash implements m3.a_2 {
    public final int kind;
    public final PeerSession session;
    public final Socket socket;

    public Hash(PeerSession session, Socket socket, int kind) {
        this.kind = kind;
        this.session = session;
        this.socket = socket;
    }

    @Override
    public final Object a() {
        PeerSession session = this.session;
        Socket socket = this.socket;
        if (this.kind == 0) {
            session.connecting = false;
            if (socket == null) {
                session.scheduleRetry();
                return kotlin.Unit.INSTANCE;
            }
            if (session.shutdown) {
                close(socket);
                return kotlin.Unit.INSTANCE;
            }
            session.attach(new PeerConnection(socket, session.localName, TokenGen.randomToken(8), true, session.scheduler, session), true);
            return kotlin.Unit.INSTANCE;
        }
        InetAddress remote = socket.getInetAddress();
        String ip = PeerAddresses.normalizeAddress(remote != null ? remote.getHostAddress() : null);
        if (session.shutdown) {
            close(socket);
            return kotlin.Unit.INSTANCE;
        }
        // Only the resolved peer host and the addresses its devices advertised may connect.
        if (!session.knownPeers.contains(ip)) {
            session.events.accept(new Rejected(ip, session.name));
            close(socket);
            return kotlin.Unit.INSTANCE;
        }
        session.events.accept(new Inbound(ip));
        try {
            socket.setTcpNoDelay(true);
        } catch (IOException unused) {
        }
        session.attach(new PeerConnection(socket, session.localName, TokenGen.randomToken(8), false, session.scheduler, session), false);
        return kotlin.Unit.INSTANCE;
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException unused) {
        }
    }
}
