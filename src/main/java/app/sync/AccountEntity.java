/*
 * Immutable record of an account's key, server, login and name. equals and hashCode both cover all
 * four fields, so two instances built from the same four strings compare equal, and toString lists
 * them in the order key, server, login, name.
 */
package app.sync;

public final class AccountEntity {
    public final String accountKey;
    public final String login;
    public final String name;
    public final String server;

    /**
     * Parameters come as key, server, login, name, which differs from the field declaration order;
     * server is the only argument not passed to n3.j_2.e.
     */
    public AccountEntity(String accountKey, String server, String login, String name) {
        n3.j_2.e(accountKey, "accountKey");
        n3.j_2.e(login, "login");
        n3.j_2.e(name, "name");
        this.accountKey = accountKey;
        this.server = server;
        this.login = login;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEntity)) {
            return false;
        }
        AccountEntity other = (AccountEntity) obj;
        String str = other.accountKey;
        if (!n3.j_2.a(this.accountKey, str)) {
            return false;
        }
        String str2 = other.server;
        String str3 = this.server;
        return n3.j_2.a(str3, str2) && n3.j_2.a(this.login, other.login) && n3.j_2.a(this.name, other.name);
    }

    public final int hashCode() {
        return this.name.hashCode() + B1.s_2.b(this.login, B1.s_2.b(this.server, this.accountKey.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return B1.s_2.m(new StringBuilder("AccountEntity(accountKey=").append(this.accountKey).append(", server=").append(this.server)
                .append(", login=").append(this.login).append(", name="), this.name, ")");
    }
}
