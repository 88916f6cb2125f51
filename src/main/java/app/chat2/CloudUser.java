/*
 * An immutable contact or user record returned by the cloud service: login, display name, optional
 * alias, presence, unread count, preview, account flags, callability and reaction events. A masked
 * constructor fills defaults for omitted arguments. A masked copy updates only name, online,
 * callable or reactionEvents and carries every other field over from the source. Equality, hashing
 * and toString cover all twelve fields.
 */
package app.chat2;

import app.hashing.FloatHash;
import app.numbers.IntHashing;
import app.support.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CloudUser {
    public final String login;

    public final String name;

    public final String alias;

    public final boolean online;

    public final Long lastSeen;

    /**
     * Compared and hashed like the other fields. The masked constructor resets it to 0.
     */
    public final int pending;

    public final CloudPreview preview;

    public final boolean official;

    public final boolean bot;

    public final boolean blocked;

    public final boolean callable;

    /**
     * An untyped list. It is only null-checked and compared with List equality, so its element
     * type is set by whoever builds it.
     */
    public final List reactionEvents;

    /**
     * Only login, name and reactionEvents are null-checked. alias, lastSeen and preview may be
     * null, and hashCode treats them as 0.
     */
    public CloudUser(String login, String name, String alias, boolean online, Long lastSeen, int pending, CloudPreview preview, boolean official, boolean bot, boolean blocked, boolean callable, List reactionEvents) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactionEvents, "reactionEvents");
        this.login = login;
        this.name = name;
        this.alias = alias;
        this.online = online;
        this.lastSeen = lastSeen;
        this.pending = pending;
        this.preview = preview;
        this.official = official;
        this.bot = bot;
        this.blocked = blocked;
        this.callable = callable;
        this.reactionEvents = reactionEvents;
    }

    // Bits of mask pick which arguments fall back to their defaults
    public CloudUser(String login, String name, String alias, boolean online, Long lastSeen, int pending, CloudPreview preview, boolean official, boolean bot, boolean blocked, int mask) {
        // Bits 4 to 512 reset alias, online, lastSeen, pending, preview, official, bot and blocked
        // to null, false or 0. callable is always false and reactionEvents is always the empty
        // list, whatever the mask. For example, mask 36 (4|32) drops the alias and sets pending to
        // 0 but keeps online and lastSeen.
        this(login, name, (mask & 4) != 0 ? null : alias, (mask & 8) != 0 ? false : online, (mask & 16) != 0 ? null : lastSeen, (mask & 32) != 0 ? 0 : pending, (mask & 64) != 0 ? null : preview, (mask & 128) != 0 ? false : official, (mask & 256) != 0 ? false : bot, (mask & 512) != 0 ? false : blocked, false, EmptyList.INSTANCE);
    }

    // Bits of mask pick which fields keep the values of user
    public static CloudUser copy(CloudUser user, String name, boolean online, boolean callable, List reactionEvents, int mask) {
        // Bit 2 keeps name, 8 keeps online, 1024 keeps callable and 2048 keeps reactionEvents. A
        // clear bit takes the argument. For example, mask 2050 (2|2048) keeps name and reactions
        // and takes online and callable from the arguments.
        String newName = (mask & 2) != 0 ? user.name : name;
        boolean newOnline = (mask & 8) != 0 ? user.online : online;
        boolean newCallable = (mask & 1024) != 0 ? user.callable : callable;
        List newReactionEvents = (mask & 2048) != 0 ? user.reactionEvents : reactionEvents;
        String login = user.login;
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newReactionEvents, "reactionEvents");
        // login, alias, lastSeen, pending, preview, official, bot and blocked always come from the
        // source user.
        return new CloudUser(login, newName, user.alias, newOnline, user.lastSeen, user.pending, user.preview, user.official, user.bot, user.blocked, newCallable, newReactionEvents);
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getName() {
        return this.name;
    }

    public final List getReactionEvents() {
        return this.reactionEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof CloudUser;
        // Compares fields in declaration order and returns false at the first mismatch. It reaches
        // reactionEvents only when all eleven earlier fields agree.
        boolean equal = false;
        if (!sameType) {
            return false;
        }
        CloudUser cloudUser = (CloudUser) other;
        if (!Intrinsics.areEqual(this.login, cloudUser.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cloudUser.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, cloudUser.alias)) {
            return false;
        }
        if (this.online != cloudUser.online) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeen, cloudUser.lastSeen)) {
            return false;
        }
        if (this.pending != cloudUser.pending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, cloudUser.preview)) {
            return false;
        }
        if (this.official != cloudUser.official) {
            return false;
        }
        if (this.bot != cloudUser.bot) {
            return false;
        }
        if (this.blocked != cloudUser.blocked) {
            return false;
        }
        if (this.callable != cloudUser.callable) {
            return false;
        }
        // Reaction events are compared with List equality, so two lists with the same elements in
        // the same order count as equal.
        if (Intrinsics.areEqual(this.reactionEvents, cloudUser.reactionEvents)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order as equals, multiplying by 31 at each step. alias,
        // lastSeen and preview add 0 when they are null.
        int nameHash = StringUtils.hashString(this.name, this.login.hashCode() * 31, 31);
        String alias = this.alias;
        int onlineHash = FloatHash.hashBoolean((nameHash + (alias == null ? 0 : alias.hashCode())) * 31, 31, this.online);
        Long lastSeen = this.lastSeen;
        int pendingHash = IntHashing.hashInt(this.pending, (onlineHash + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31, 31);
        CloudPreview preview = this.preview;
        // The four trailing flags are folded in as official, bot, blocked, callable, then the
        // reactionEvents hash is added last.
        return this.reactionEvents.hashCode() + FloatHash.hashBoolean(FloatHash.hashBoolean(FloatHash.hashBoolean(FloatHash.hashBoolean((pendingHash + (preview != null ? preview.hashCode() : 0)) * 31, 31, this.official), 31, this.bot), 31, this.blocked), 31, this.callable);
    }

    @Override
    public final String toString() {
        return "CloudUser(login=" + this.login + ", name=" + this.name + ", alias=" + this.alias + ", online=" + this.online + ", lastSeen=" + this.lastSeen + ", pending=" + this.pending + ", preview=" + this.preview + ", official=" + this.official + ", bot=" + this.bot + ", blocked=" + this.blocked + ", callable=" + this.callable + ", reactionEvents=" + this.reactionEvents + ")";
    }
}
