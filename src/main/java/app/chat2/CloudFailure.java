/*
 * An immutable error record with a code, optional detail and optional peer. The id field is null
 * on both construction paths shown.
 */
package app.chat2;

public final class CloudFailure {
    public final String code;
    public final String detail;
    public final String peer;
    public final String id;

    /**
     * Flag 2 in i nulls detail and flag 4 nulls peer, whatever was passed. For example, i = 6
     * keeps only code.
     */
    public CloudFailure(String code, String str, String str2, int i) {
        n3.j_2.e(code, "code");
        String detail = (i & 2) != 0 ? null : str;
        String peer = (i & 4) != 0 ? null : str2;
        this.code = code;
        this.detail = detail;
        this.peer = peer;
        this.id = null;
    }

    public CloudFailure(String code, String detail) {
        // With flags 0 the detail stays as given, and the peer is null because null is passed.
        this(code, detail, null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudFailure)) {
            return false;
        }
        CloudFailure cloudFailure = (CloudFailure) obj;
        return n3.j_2.a(this.code, cloudFailure.code) && n3.j_2.a(this.detail, cloudFailure.detail) && n3.j_2.a(this.peer, cloudFailure.peer) && n3.j_2.a(this.id, cloudFailure.id);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.code.hashCode() * 31;
        String str = this.detail;
        int iHashCode2 = iHashCode + (str == null ? 0 : str.hashCode());
        String str2 = this.peer;
        int iHashCode3 = ((iHashCode2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.id;
        // Any null field contributes 0 to the 31-multiplier hash, so equal records always hash
        // alike.
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CloudFailure(code=" + this.code + ", detail=" + this.detail + ", peer=" + this.peer + ", id=" + this.id + ')';
    }
}
