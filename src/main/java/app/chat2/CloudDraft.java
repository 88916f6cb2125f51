/*
 * An immutable draft message holding its text, an optional reply target and an optional id of the
 * message being edited. Equality, hashing and the string form cover all three fields.
 */
package app.chat2;

public final class CloudDraft {
    public final String text;
    public final CloudReply replyTo;
    public final String editingId;

    public CloudDraft(String text, CloudReply cloudReply, String str) {
        n3.j_2.e(text, "text");
        this.text = text;
        this.replyTo = cloudReply;
        this.editingId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudDraft)) {
            return false;
        }
        CloudDraft cloudDraft = (CloudDraft) obj;
        return n3.j_2.a(this.text, cloudDraft.text) && n3.j_2.a(this.replyTo, cloudDraft.replyTo) && n3.j_2.a(this.editingId, cloudDraft.editingId);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode();
        CloudReply cloudReply = this.replyTo;
        // A null reply or editing id contributes 0. For example, a draft with neither hashes to
        // text.hashCode() * 961.
        int iHashCode2 = (((iHashCode * 31) + (cloudReply == null ? 0 : cloudReply.hashCode())) * 31) + (this.editingId != null ? this.editingId.hashCode() : 0);
        return iHashCode2;
    }

    @Override
    public final String toString() {
        return "CloudDraft(text=" + this.text + ", replyTo=" + this.replyTo + ", editingId=" + this.editingId + ')';
    }
}
