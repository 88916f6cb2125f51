/*
 * Immutable row of fourteen fields keyed by accountKey and peer: name, an online flag, lastSeen,
 * an unread count, a preview (from, text, media, timestamp), the official, blocked and bot flags,
 * and an optional alias. A shorter constructor fills unread and the preview fields with zero or
 * null and sets blocked to false. equals, hashCode and toString cover all fourteen fields.
 */
package app.sync;

public final class RosterRow {

    public final String accountKey;

    public final String peer;

    public final String name;

    public final boolean online;

    /**
     * lastSeen is a boxed Long and may be null; equals compares it through n3.j_2.a, and hashCode
     * counts null as 0.
     */
    public final Long lastSeen;

    public final int unread;

    /**
     * previewFrom, previewText and previewMedia may each be null, as they are when the short
     * constructor is used.
     */
    public final String previewFrom;

    public final String previewText;

    public final String previewMedia;

    /**
     * previewTs is 0 when the short constructor is used.
     */
    public final long previewTs;

    public final boolean official;

    public final boolean blocked;

    public final boolean bot;

    public final String alias;

    /**
     * Only accountKey, peer and name go through n3.j_2.e; the other reference fields get no such
     * call.
     */
    public RosterRow(String accountKey, String peer, String name, boolean online, Long lastSeen, int unread, String previewFrom, String previewText, String previewMedia, long previewTs, boolean official, boolean blocked, boolean bot, String alias) {
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(peer, "peer");
        n3.j_2.e(name, "name");
        this.accountKey = accountKey;
        this.peer = peer;
        this.name = name;
        this.online = online;
        this.lastSeen = lastSeen;
        this.unread = unread;
        this.previewFrom = previewFrom;
        this.previewText = previewText;
        this.previewMedia = previewMedia;
        this.previewTs = previewTs;
        this.official = official;
        this.blocked = blocked;
        this.bot = bot;
        this.alias = alias;
    }

    /**
     * Example: RosterRow("k", "p", "n", true, null, false, true, null) yields unread 0, all
     * previews null, previewTs 0, blocked false, bot true and a null alias.
     */
    public RosterRow(String accountKey, String peer, String name, boolean online, Long lastSeen, boolean official, boolean bot, String alias) {
        this(accountKey, peer, name, online, lastSeen,
                0,
                null,
                null,
                null,
                0L,
                official,
                false,
                bot,
                alias);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RosterRow)) {
            return false;
        }
        RosterRow row = (RosterRow) other;
        if (!n3.j_2.a(this.accountKey, row.accountKey)) {
            return false;
        }
        if (!n3.j_2.a(this.peer, row.peer)) {
            return false;
        }
        if (!n3.j_2.a(this.name, row.name)) {
            return false;
        }
        if (this.online != row.online) {
            return false;
        }
        if (!n3.j_2.a(this.lastSeen, row.lastSeen)) {
            return false;
        }
        if (this.unread != row.unread) {
            return false;
        }
        if (!n3.j_2.a(this.previewFrom, row.previewFrom)) {
            return false;
        }
        if (!n3.j_2.a(this.previewText, row.previewText)) {
            return false;
        }
        if (!n3.j_2.a(this.previewMedia, row.previewMedia)) {
            return false;
        }
        if (this.previewTs != row.previewTs) {
            return false;
        }
        if (this.official != row.official) {
            return false;
        }
        if (this.blocked != row.blocked) {
            return false;
        }
        if (this.bot != row.bot) {
            return false;
        }
        return n3.j_2.a(this.alias, row.alias);
    }

    public int hashCode() {
        // Builds the hash in field order. It starts from accountKey*31, then runs peer and name
        // through StringUtils.hashString and online through FloatHash.hashBoolean. Nullable fields
        // are handled inline with null as 0, unread goes through IntHashing.hashInt and previewTs
        // through FloatHash.hashLong. The three flags go through nested hashBoolean calls, and
        // alias is added last without a multiply.
        int result = this.accountKey.hashCode() * 31;
        int hash = strings.StringUtils.hashString(this.peer, result, 31);
        int hash1 = hashing.FloatHash.hashBoolean(strings.StringUtils.hashString(this.name, hash, 31), 31, this.online);
        Long lastSeen = this.lastSeen;
        int hash2 = (hash1 + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31;
        int hash3 = numbers.IntHashing.hashInt(this.unread, hash2, 31);
        String previewFrom = this.previewFrom;
        int hash4 = (hash3 + (previewFrom == null ? 0 : previewFrom.hashCode())) * 31;
        String previewText = this.previewText;
        int hash5 = (hash4 + (previewText == null ? 0 : previewText.hashCode())) * 31;
        String previewMedia = this.previewMedia;
        int hash6 = (hash5 + (previewMedia == null ? 0 : previewMedia.hashCode())) * 31;
        // The nested calls read from the inside out: previewTs first, then official, blocked and
        // bot.
        int hash7 = hashing.FloatHash.hashBoolean(hashing.FloatHash.hashBoolean(hashing.FloatHash.hashBoolean(hashing.FloatHash.hashLong(this.previewTs, hash6, 31), 31, this.official), 31, this.blocked), 31, this.bot);
        String alias = this.alias;
        return hash7 + (alias != null ? alias.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in declaration order; alias and the closing parenthesis are passed to
        // StringUtils.appendAndBuild together with the builder.
        StringBuilder sb = new StringBuilder("RosterRow(accountKey=");
        sb.append(this.accountKey);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", lastSeen=");
        sb.append(this.lastSeen);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", previewFrom=");
        sb.append(this.previewFrom);
        sb.append(", previewText=");
        sb.append(this.previewText);
        sb.append(", previewMedia=");
        sb.append(this.previewMedia);
        sb.append(", previewTs=");
        sb.append(this.previewTs);
        sb.append(", official=");
        sb.append(this.official);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", bot=");
        sb.append(this.bot);
        sb.append(", alias=");
        return strings.StringUtils.appendAndBuild(sb, this.alias, ")");
    }

}
