/*
 * Immutable record of an operation keyed by opId: accountKey, peer, kind, an optional messageId, a
 * payloadJson, an attempts count, nextAttemptAt, lastError with errorKind, leaseOwner with
 * leaseUntil, and createdAt. copy$default builds a copy in which only payloadJson, leaseOwner and
 * leaseUntil can differ. equals, hashCode and toString cover all thirteen fields in declaration
 * order.
 */
package app.sync;

public final class PendingOperationEntity {

    public final String opId;

    public final String accountKey;

    public final String peer;

    public final String kind;

    public final String messageId;

    public final String payloadJson;

    /**
     * attempts and errorKind are plain ints; copy$default carries them over unchanged and no range
     * is enforced.
     */
    public final int attempts;

    public final long nextAttemptAt;

    public final String lastError;

    public final int errorKind;

    public final String leaseOwner;

    public final long leaseUntil;

    public final long createdAt;

    /**
     * Only opId, accountKey, peer, kind and payloadJson go through n3.j_2.e. messageId, lastError
     * and leaseOwner do not, and hashCode treats them as nullable; numeric fields take any value.
     */
    public PendingOperationEntity(String opId, String accountKey, String peer, String kind, String messageId, String payloadJson, int attempts, long nextAttemptAt, String lastError, int errorKind, String leaseOwner, long leaseUntil, long createdAt) {
        n3.j_2.e(opId, "opId");
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(peer, "peer");
        n3.j_2.e(kind, "kind");
        n3.j_2.e(payloadJson, "payloadJson");
        this.opId = opId;
        this.accountKey = accountKey;
        this.peer = peer;
        this.kind = kind;
        this.messageId = messageId;
        this.payloadJson = payloadJson;
        this.attempts = attempts;
        this.nextAttemptAt = nextAttemptAt;
        this.lastError = lastError;
        this.errorKind = errorKind;
        this.leaseOwner = leaseOwner;
        this.leaseUntil = leaseUntil;
        this.createdAt = createdAt;
    }

    // Set bits in mask keep the entity's payloadJson (0x20), leaseOwner (0x400) and leaseUntil (0x800).
    public static PendingOperationEntity copy$default(PendingOperationEntity entity, String payloadJson, String leaseOwner, long leaseUntil, int mask) {
        // Each mask bit is 1 shifted by the constructor position of the field it guards, counting
        // from 0: payloadJson is sixth (1<<5 = 32), leaseOwner eleventh (1<<10 = 1024) and
        // leaseUntil twelfth (1<<11 = 2048). Example: mask 1056 (32|1024) keeps the old
        // payloadJson and leaseOwner but takes leaseUntil from the argument. Fields with no mask
        // bit always come from entity.
        String opId = entity.opId;
        String accountKey = entity.accountKey;
        String peer = entity.peer;
        String kind = entity.kind;
        String messageId = entity.messageId;
        if ((mask & 32) != 0) {
            payloadJson = entity.payloadJson;
        }
        int attempts = entity.attempts;
        long nextAttemptAt = entity.nextAttemptAt;
        String lastError = entity.lastError;
        int errorKind = entity.errorKind;
        if ((mask & 1024) != 0) {
            leaseOwner = entity.leaseOwner;
        }
        if ((mask & 2048) != 0) {
            leaseUntil = entity.leaseUntil;
        }
        entity.getClass();
        n3.j_2.e(opId, "opId");
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(peer, "peer");
        n3.j_2.e(kind, "kind");
        n3.j_2.e(payloadJson, "payloadJson");
        // createdAt is always taken from entity, so a copy keeps the original creation time.
        return new PendingOperationEntity(opId, accountKey, peer, kind, messageId, payloadJson, attempts, nextAttemptAt, lastError, errorKind, leaseOwner, leaseUntil, entity.createdAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingOperationEntity)) {
            return false;
        }
        PendingOperationEntity entity = (PendingOperationEntity) other;
        if (!n3.j_2.a(this.opId, entity.opId)) {
            return false;
        }
        if (!n3.j_2.a(this.accountKey, entity.accountKey)) {
            return false;
        }
        if (!n3.j_2.a(this.peer, entity.peer)) {
            return false;
        }
        if (!n3.j_2.a(this.kind, entity.kind)) {
            return false;
        }
        if (!n3.j_2.a(this.messageId, entity.messageId)) {
            return false;
        }
        if (!n3.j_2.a(this.payloadJson, entity.payloadJson)) {
            return false;
        }
        if (this.attempts != entity.attempts) {
            return false;
        }
        if (this.nextAttemptAt != entity.nextAttemptAt) {
            return false;
        }
        if (!n3.j_2.a(this.lastError, entity.lastError)) {
            return false;
        }
        if (this.errorKind != entity.errorKind) {
            return false;
        }
        if (!n3.j_2.a(this.leaseOwner, entity.leaseOwner)) {
            return false;
        }
        if (this.leaseUntil != entity.leaseUntil) {
            return false;
        }
        return this.createdAt == entity.createdAt;
    }

    public int hashCode() {
        // Each helper receives the running value and 31, and each inline step adds a field's hash
        // (or 0 for null) and then multiplies by 31. Required strings use StringUtils.hashString,
        // ints use IntHashing.hashInt and longs use FloatHash.hashLong; createdAt is added last
        // with no multiply.
        int result = this.opId.hashCode() * 31;
        int hash = strings.StringUtils.hashString(this.accountKey, result, 31);
        int hash1 = strings.StringUtils.hashString(this.peer, hash, 31);
        int hash2 = strings.StringUtils.hashString(this.kind, hash1, 31);
        String messageId = this.messageId;
        int hash3 = (hash2 + (messageId == null ? 0 : messageId.hashCode())) * 31;
        int hash4 = strings.StringUtils.hashString(this.payloadJson, hash3, 31);
        int hash5 = numbers.IntHashing.hashInt(this.attempts, hash4, 31);
        int hash6 = hashing.FloatHash.hashLong(this.nextAttemptAt, hash5, 31);
        String lastError = this.lastError;
        int hash7 = (hash6 + (lastError == null ? 0 : lastError.hashCode())) * 31;
        int hash8 = numbers.IntHashing.hashInt(this.errorKind, hash7, 31);
        String leaseOwner = this.leaseOwner;
        int hash9 = (hash8 + (leaseOwner != null ? leaseOwner.hashCode() : 0)) * 31;
        int hash10 = hashing.FloatHash.hashLong(this.leaseUntil, hash9, 31);
        return Long.hashCode(this.createdAt) + hash10;
    }

    public String toString() {
        // Prints every field as stored, including the full payloadJson; StringBuilder.append
        // writes a null messageId, lastError or leaseOwner as "null".
        StringBuilder sb = new StringBuilder("PendingOperationEntity(opId=");
        sb.append(this.opId);
        sb.append(", accountKey=");
        sb.append(this.accountKey);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", payloadJson=");
        sb.append(this.payloadJson);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", nextAttemptAt=");
        sb.append(this.nextAttemptAt);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", errorKind=");
        sb.append(this.errorKind);
        sb.append(", leaseOwner=");
        sb.append(this.leaseOwner);
        sb.append(", leaseUntil=");
        sb.append(this.leaseUntil);
        sb.append(", createdAt=");
        return strings.StringUtils.appendLongAndBuild(this.createdAt, ")", sb);
    }

}
