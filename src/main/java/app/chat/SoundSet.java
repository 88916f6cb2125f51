// The bundled raw sounds of one sound theme: sent, received, and the tone its preview plays.
package app.chat;

public final class SoundSet {
    public final int send;
    public final int receive;
    public final int preview;

    public SoundSet(int send, int receive, int preview) {
        this.send = send;
        this.receive = receive;
        this.preview = preview;
    }
}
