/*
 * Immutable value pairing an attachment id, name, size and TransferState, with equality, hashing
 * and a readable string built over all four fields.
 */
package app.chat2;

import java.util.Objects;

import app.chat.TransferState;

public final class CloudAttachment {
    public final String attachmentId;
    public final String name;
    public final long size;
    public final TransferState transfer;

    public CloudAttachment(String id, String name, long size, TransferState transfer) {
        this.attachmentId = id;
        this.name = name;
        this.size = size;
        this.transfer = transfer;
    }

    /**
     * Fields are compared in the order id, name, size, transfer, and the first mismatch returns
     * false; two attachments with the same id but sizes 10 and 11 are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloudAttachment)) {
            return false;
        } else {
            CloudAttachment that = (CloudAttachment) other;
            if (!Objects.equals(this.attachmentId, that.attachmentId)) {
                return false;
            } else if (!Objects.equals(this.name, that.name)) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else {
                return Objects.equals(this.transfer, that.transfer);
            }
        }
    }

    /**
     * Covers the same four fields as equals, starting from the id hash times 31, folding in name
     * and size through the shown helpers and adding the transfer hash last.
     */
    @Override
    public final int hashCode() {
        int hash = this.attachmentId.hashCode() * 31;
        hash = B1.s_2.b(this.name, hash, 31);
        hash = j.n_2.c(this.size, hash, 31);
        return this.transfer.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CloudAttachment(id=" + this.attachmentId + ", name=" + this.name + ", size=" + this.size + ", transfer=" + this.transfer + ")";
    }
}
