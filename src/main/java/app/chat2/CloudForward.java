/*
 * An immutable pair of login and display name, compared by value. Both fields feed hashCode
 * without null checks.
 */
package app.chat2;

public final class CloudForward {
    public final String login;
    public final String name;

    public CloudForward(String login, String name) {
        n3.j_2.e(login, "login");
        n3.j_2.e(name, "name");
        this.login = login;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudForward)) {
            return false;
        }
        CloudForward cloudForward = (CloudForward) obj;
        return n3.j_2.a(this.login, cloudForward.login) && n3.j_2.a(this.name, cloudForward.name);
    }

    @Override
    public final int hashCode() {
        // For example, login "a" and name "b" hash to 97 * 31 + 98 = 3105.
        return (this.login.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CloudForward(login=" + this.login + ", name=" + this.name + ')';
    }
}
