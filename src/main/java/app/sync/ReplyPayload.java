/*
 * Immutable set of four strings (id, from, text and media) with field-wise equality and hashing,
 * plus getters that expose the same four fields under other names.
 */
package app.sync;

public final class ReplyPayload {

    public final String id;

    public final String from;

    public final String text;

    public final String media;

    /**
     * No field is checked here, and hashCode handles id and media as nullable.
     */
    public ReplyPayload(String id, String from, String text, String media) {
        this.id = id;
        this.from = from;
        this.text = text;
        this.media = media;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyPayload)) {
            return false;
        }
        ReplyPayload payload = (ReplyPayload) other;
        if (!n3.j_2.a(this.id, payload.id)) {
            return false;
        }
        if (!n3.j_2.a(this.from, payload.from)) {
            return false;
        }
        if (!n3.j_2.a(this.text, payload.text)) {
            return false;
        }
        return n3.j_2.a(this.media, payload.media);
    }

    public int hashCode() {
        // A null id contributes 0, and from and text go through StringUtils.hashString. media is
        // added last, counted as 0 if null, without a final multiply.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        int hash = strings.StringUtils.hashString(this.from, result, 31);
        int hash1 = strings.StringUtils.hashString(this.text, hash, 31);
        String str = this.media;
        return hash1 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReplyPayload(id=");
        sb.append(this.id);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", media=");
        return strings.StringUtils.appendAndBuild(sb, this.media, ")");
    }

    /**
     * Getter names differ from the fields: getMessageId returns id, getAuthorId returns from,
     * getContent returns text and getGroupId returns media.
     */
    public String getMessageId() { return id; }

    public String getAuthorId() { return from; }

    public String getContent() { return text; }

    public String getGroupId() { return media; }
}
