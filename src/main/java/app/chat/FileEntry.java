/*
 * Immutable value type for a file transfer row in the transcript: a key, sender, direction flag,
 * file name, size, timestamp and a TransferState. equals and hashCode cover all seven fields, so a
 * row whose transfer moves from progress to complete is a different value while keeping its key.
 */
package app.chat;

import java.util.Objects;

/**
 * A file transfer entry in the transcript.
 */
public final class FileEntry implements KeyedEntry {
    public final String key;
    public final String senderId;
    public final boolean mine;
    public final String fileName;
    public final long size;
    public final long timestamp;
    public final TransferState transfer;

    public FileEntry(String key, String senderId, boolean mine, String fileName, long size,
                     long timestamp, TransferState transfer) {
        this.key = key;
        this.senderId = senderId;
        this.mine = mine;
        this.fileName = fileName;
        this.size = size;
        this.timestamp = timestamp;
        this.transfer = transfer;
    }

    @Override
    public final String toString() {
        return "FileEntry(key=" + this.key + ", id=" + this.senderId + ", mine=" + this.mine
                + ", name=" + this.fileName + ", size=" + this.size + ", ts=" + this.timestamp
                + ", transfer=" + this.transfer + ")";
    }

    @Override
    public final int hashCode() {
        // Every field is hashed without a null check, so key, senderId, fileName and transfer must
        // all be non-null; unlike ChatMessage, a null senderId throws here.
        int result = this.key.hashCode();
        result = 31 * result + this.senderId.hashCode();
        result = 31 * result + Boolean.hashCode(this.mine);
        result = 31 * result + this.fileName.hashCode();
        result = 31 * result + Long.hashCode(this.size);
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + this.transfer.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileEntry)) return false;
        FileEntry o = (FileEntry) other;
        if (!Objects.equals(this.key, o.key)) return false;
        if (!Objects.equals(this.senderId, o.senderId)) return false;
        if (this.mine != o.mine) return false;
        if (!Objects.equals(this.fileName, o.fileName)) return false;
        if (this.size != o.size) return false;
        if (this.timestamp != o.timestamp) return false;
        // transfer uses Objects.equals, so TransferProgress, TransferComplete and TransferFailed
        // values compare by their own fields, not by identity.
        return Objects.equals(this.transfer, o.transfer);
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
