/*
 * Immutable pair of login and name strings, compared through n3.j_2.a and hashed on both fields.
 */
package app.sync;

public final class ForwardPayload {

    public final String login;

    public final String name;

    public ForwardPayload(String login, String name) {
        this.login = login;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardPayload)) {
            return false;
        }
        ForwardPayload payload = (ForwardPayload) other;
        return n3.j_2.a(this.login, payload.login) && n3.j_2.a(this.name, payload.name);
    }

    public int hashCode() {
        // Example: login "a" (hash 97) and name "b" (hash 98) give 97*31 + 98 = 3105. Both fields
        // are dereferenced directly here, so neither may be null.
        return this.name.hashCode() + (this.login.hashCode() * 31);
    }

    public String toString() {
        return "ForwardPayload(login=" + this.login + ", name=" + this.name + ")";
    }

    /**
     * getId and getKind are further views of login and name, not separate fields.
     */
    public String getId() { return login; }

    public String getKind() { return name; }
}
