/*
 * Immutable value holding draft text for an accountKey and peer, along with optional replyJson and
 * editingId strings and an updatedAt time. Equality, hashing and toString all cover the same six
 * fields, so two drafts that differ only in updatedAt are unequal.
 */
package app.sync;

public final class DraftEntity {

    public final String accountKey;

    public final String peer;

    public final String text;

    /**
     * replyJson and editingId may be null: the constructor makes no n3.j_2.e call for them, and
     * hashCode counts null as 0.
     */
    public final String replyJson;

    public final String editingId;

    public final long updatedAt;

    /**
     * updatedAt comes first in the parameter list even though it is the last field, so callers
     * must pass arguments in this order.
     */
    public DraftEntity(long updatedAt, String accountKey, String peer, String text, String replyJson, String editingId) {
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(peer, "peer");
        n3.j_2.e(text, "text");
        this.accountKey = accountKey;
        this.peer = peer;
        this.text = text;
        this.replyJson = replyJson;
        this.editingId = editingId;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftEntity)) {
            return false;
        }
        DraftEntity draft = (DraftEntity) other;
        if (!n3.j_2.a(this.accountKey, draft.accountKey)) {
            return false;
        }
        if (!n3.j_2.a(this.peer, draft.peer)) {
            return false;
        }
        if (!n3.j_2.a(this.text, draft.text)) {
            return false;
        }
        if (!n3.j_2.a(this.replyJson, draft.replyJson)) {
            return false;
        }
        if (!n3.j_2.a(this.editingId, draft.editingId)) {
            return false;
        }
        return this.updatedAt == draft.updatedAt;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, handling the nullable ones
        // inline with null counted as 0. updatedAt is added last, with no further multiply.
        int result = this.accountKey.hashCode() * 31;
        int hash = strings.StringUtils.hashString(this.peer, result, 31);
        int hash1 = strings.StringUtils.hashString(this.text, hash, 31);
        String str = this.replyJson;
        int hash2 = (hash1 + (str == null ? 0 : str.hashCode())) * 31;
        String editingId = this.editingId;
        int hash3 = (hash2 + (editingId != null ? editingId.hashCode() : 0)) * 31;
        return Long.hashCode(this.updatedAt) + hash3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DraftEntity(accountKey=");
        sb.append(this.accountKey);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", replyJson=");
        sb.append(this.replyJson);
        sb.append(", editingId=");
        sb.append(this.editingId);
        sb.append(", updatedAt=");
        return strings.StringUtils.appendLongAndBuild(this.updatedAt, ")", sb);
    }

}
