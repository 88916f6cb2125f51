/*
 * An immutable record of a failed pending operation: operation id, peer, optional message id,
 * reason and a lowercase kind name. CloudMappingJob builds these from stored operations, using
 * reason "unknown" when no error was saved.
 */
package app.chat2;

public final class CloudFailedOperation {
    public final String opId;
    public final String peer;
    public final String messageId;
    public final String reason;
    public final String kind;

    /**
     * Only opId and peer go through n3.j_2.e. hashCode still calls hashCode on reason and kind
     * directly, so callers must pass them non-null.
     */
    public CloudFailedOperation(String opId, String peer, String str, String reason, String kind) {
        n3.j_2.e(opId, "opId");
        n3.j_2.e(peer, "peer");
        this.opId = opId;
        this.peer = peer;
        this.messageId = str;
        this.reason = reason;
        this.kind = kind;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudFailedOperation)) {
            return false;
        }
        CloudFailedOperation cloudFailedOperation = (CloudFailedOperation) obj;
        return n3.j_2.a(this.opId, cloudFailedOperation.opId) && n3.j_2.a(this.peer, cloudFailedOperation.peer) && n3.j_2.a(this.messageId, cloudFailedOperation.messageId) && n3.j_2.a(this.reason, cloudFailedOperation.reason) && n3.j_2.a(this.kind, cloudFailedOperation.kind);
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.opId.hashCode() * 31) + this.peer.hashCode()) * 31;
        String str = this.messageId;
        // messageId is the only field hashed with a null check, where a null contributes 0.
        return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.reason.hashCode()) * 31) + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "CloudFailedOperation(opId=" + this.opId + ", peer=" + this.peer + ", messageId=" + this.messageId + ", reason=" + this.reason + ", kind=" + this.kind + ')';
    }
}
