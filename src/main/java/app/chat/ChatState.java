/*
 * Immutable snapshot of a chat session: link state, peer identity and presence, local addresses,
 * transcript entries, a queued count, peer devices and a configured flag. New snapshots come from
 * the constructor or from copy, which rebuilds a state from explicit arguments while a bitmask
 * picks which fields to keep from the previous one. equals and hashCode cover all fourteen fields,
 * so two snapshots are equal only when every field matches, with entries and peerDevices compared
 * by List equality of their elements.
 */
package app.chat;

import java.util.List;
import java.util.Objects;

/** Snapshot of the chat session state. */
public final class ChatState {
    public final LinkState link;
    public final String peerHost;
    public final String peerName;
    public final String peerVersion;
    public final String remoteAddress;
    public final boolean peerTyping;
    public final String peerPresence;
    public final boolean peerTracksFocus;
    public final String tailnetAddress;
    public final String listenAddress;
    /**
     * Transcript items in list order; any KeyedEntry may appear, such as ChatMessage, FileEntry
     * and NoteEntry, and list equality here relies on their field-by-field equals.
     */
    public final List<KeyedEntry> entries;
    public final int queued;
    /**
     * A raw List whose element type this class does not fix; equals and hashCode use only List
     * equality and hashing for it.
     */
    public final List peerDevices;
    public final boolean configured;

    public ChatState(LinkState link, String peerHost, String peerName, String peerVersion,
                     String remoteAddress, boolean peerTyping, String peerPresence,
                     boolean peerTracksFocus, String tailnetAddress, String listenAddress,
                     List<KeyedEntry> entries, int queued, List peerDevices,
                     boolean configured) {
        this.link = link;
        this.peerHost = peerHost;
        this.peerName = peerName;
        this.peerVersion = peerVersion;
        this.remoteAddress = remoteAddress;
        this.peerTyping = peerTyping;
        this.peerPresence = peerPresence;
        this.peerTracksFocus = peerTracksFocus;
        this.tailnetAddress = tailnetAddress;
        this.listenAddress = listenAddress;
        this.entries = entries;
        this.queued = queued;
        this.peerDevices = peerDevices;
        this.configured = configured;
    }

    /** Copies {@code old}, taking each field whose bit is set in {@code mask} from {@code old}. */
    public static ChatState copy(ChatState old, LinkState link, String peerHost, String peerName,
                                 String peerVersion, String remoteAddress, boolean peerTyping,
                                 String peerPresence, boolean peerTracksFocus,
                                 String tailnetAddress, String listenAddress,
                                 List<KeyedEntry> entries, int queued,
                                 List peerDevices, boolean configured, int mask) {
        // Each bit stands for one field in constructor parameter order, from 1 for link up to 8192
        // for configured; a set bit keeps the old value and ignores the matching argument.
        // Example: mask 3072 (1024 + 2048) keeps entries and queued from old and takes the other
        // twelve fields from the arguments, mask 0 uses only the arguments, and mask 16383 yields
        // a state equal to old.
        if ((mask & 1) != 0) link = old.link;
        if ((mask & 2) != 0) peerHost = old.peerHost;
        if ((mask & 4) != 0) peerName = old.peerName;
        if ((mask & 8) != 0) peerVersion = old.peerVersion;
        if ((mask & 16) != 0) remoteAddress = old.remoteAddress;
        if ((mask & 32) != 0) peerTyping = old.peerTyping;
        if ((mask & 64) != 0) peerPresence = old.peerPresence;
        if ((mask & 128) != 0) peerTracksFocus = old.peerTracksFocus;
        if ((mask & 256) != 0) tailnetAddress = old.tailnetAddress;
        if ((mask & 512) != 0) listenAddress = old.listenAddress;
        if ((mask & 1024) != 0) entries = old.entries;
        if ((mask & 2048) != 0) queued = old.queued;
        if ((mask & 4096) != 0) peerDevices = old.peerDevices;
        if ((mask & 8192) != 0) configured = old.configured;
        // With mask 0 old is never read, so it may be null; the result is always a new object,
        // even when every bit is set.
        return new ChatState(link, peerHost, peerName, peerVersion, remoteAddress, peerTyping,
                peerPresence, peerTracksFocus, tailnetAddress, listenAddress, entries, queued,
                peerDevices, configured);
    }

    @Override
    public final String toString() {
        return "ChatState(link=" + link + ", peerHost=" + peerHost + ", peerName=" + peerName
                + ", peerVersion=" + peerVersion + ", remoteAddress=" + remoteAddress
                + ", peerTyping=" + peerTyping + ", peerPresence=" + peerPresence
                + ", peerTracksFocus=" + peerTracksFocus + ", tailnetAddress=" + tailnetAddress
                + ", listenAddress=" + listenAddress + ", entries=" + entries + ", queued="
                + queued + ", peerDevices=" + peerDevices + ", configured=" + configured + ")";
    }

    @Override
    public final int hashCode() {
        // link, peerHost, entries and peerDevices are hashed without null checks, so they must be
        // non-null; the other strings hash to 0 when null.
        int result = this.link.hashCode();
        result = 31 * result + this.peerHost.hashCode();
        result = 31 * result + (this.peerName == null ? 0 : this.peerName.hashCode());
        result = 31 * result + (this.peerVersion == null ? 0 : this.peerVersion.hashCode());
        result = 31 * result + (this.remoteAddress == null ? 0 : this.remoteAddress.hashCode());
        result = 31 * result + Boolean.hashCode(this.peerTyping);
        result = 31 * result + (this.peerPresence == null ? 0 : this.peerPresence.hashCode());
        result = 31 * result + Boolean.hashCode(this.peerTracksFocus);
        result = 31 * result + (this.tailnetAddress == null ? 0 : this.tailnetAddress.hashCode());
        result = 31 * result + (this.listenAddress == null ? 0 : this.listenAddress.hashCode());
        result = 31 * result + this.entries.hashCode();
        result = 31 * result + Integer.hashCode(this.queued);
        result = 31 * result + this.peerDevices.hashCode();
        result = 31 * result + Boolean.hashCode(this.configured);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatState)) return false;
        ChatState o = (ChatState) other;
        // LinkState is an enum, so reference comparison is value comparison.
        if (this.link != o.link) return false;
        if (!Objects.equals(this.peerHost, o.peerHost)) return false;
        if (!Objects.equals(this.peerName, o.peerName)) return false;
        if (!Objects.equals(this.peerVersion, o.peerVersion)) return false;
        if (!Objects.equals(this.remoteAddress, o.remoteAddress)) return false;
        if (this.peerTyping != o.peerTyping) return false;
        if (!Objects.equals(this.peerPresence, o.peerPresence)) return false;
        if (this.peerTracksFocus != o.peerTracksFocus) return false;
        if (!Objects.equals(this.tailnetAddress, o.tailnetAddress)) return false;
        if (!Objects.equals(this.listenAddress, o.listenAddress)) return false;
        if (!Objects.equals(this.entries, o.entries)) return false;
        if (this.queued != o.queued) return false;
        if (!Objects.equals(this.peerDevices, o.peerDevices)) return false;
        return this.configured == o.configured;
    }
}
