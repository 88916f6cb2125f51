/*
 * Immutable per-account checkpoint holding a cursor, an importedLegacy flag and an updatedAt time.
 * copy$default rebuilds it for the same account; the mask decides whether cursor and
 * importedLegacy are kept or replaced, while updatedAt always comes from the argument. Equality
 * and hashing cover all four fields.
 */
package app.sync;

public final class SyncCheckpointEntity {

    public final String accountKey;

    public final long cursor;

    public final boolean importedLegacy;

    public final long updatedAt;

    public SyncCheckpointEntity(String accountKey, long cursor, boolean importedLegacy, long updatedAt) {
        n3.j_2.e(accountKey, "accountKey");
        this.accountKey = accountKey;
        this.cursor = cursor;
        this.importedLegacy = importedLegacy;
        this.updatedAt = updatedAt;
    }

    // Set bits in mask keep the entity's cursor (2) and importedLegacy (4).
    public static SyncCheckpointEntity copy$default(SyncCheckpointEntity entity, long cursor, boolean importedLegacy, long updatedAt, int mask) {
        // Each mask bit is 1 shifted by the field's constructor position, counting from 0: cursor
        // is second (1<<1 = 2) and importedLegacy third (1<<2 = 4). Example: mask 2 keeps the old
        // cursor and takes importedLegacy and updatedAt from the arguments.
        if ((mask & 2) != 0) {
            cursor = entity.cursor;
        }
        if ((mask & 4) != 0) {
            importedLegacy = entity.importedLegacy;
        }
        // accountKey is never taken from the arguments, so a copy always belongs to the same
        // account.
        String str = entity.accountKey;
        n3.j_2.e(str, "accountKey");
        return new SyncCheckpointEntity(str, cursor, importedLegacy, updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncCheckpointEntity)) {
            return false;
        }
        SyncCheckpointEntity entity = (SyncCheckpointEntity) other;
        if (!n3.j_2.a(this.accountKey, entity.accountKey)) {
            return false;
        }
        if (this.cursor != entity.cursor) {
            return false;
        }
        if (this.importedLegacy != entity.importedLegacy) {
            return false;
        }
        return this.updatedAt == entity.updatedAt;
    }

    public int hashCode() {
        // accountKey*31 goes through FloatHash.hashLong with cursor and then FloatHash.hashBoolean
        // with importedLegacy; Long.hashCode(updatedAt) is added last without a multiply.
        int result = this.accountKey.hashCode() * 31;
        int hash = hashing.FloatHash.hashBoolean(hashing.FloatHash.hashLong(this.cursor, result, 31), 31, this.importedLegacy);
        return Long.hashCode(this.updatedAt) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SyncCheckpointEntity(accountKey=");
        sb.append(this.accountKey);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", importedLegacy=");
        sb.append(this.importedLegacy);
        sb.append(", updatedAt=");
        return strings.StringUtils.appendLongAndBuild(this.updatedAt, ")", sb);
    }

}
