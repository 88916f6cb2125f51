/*
 * Immutable value that CloudSessionStore returns from loadSession and takes apart in saveSession.
 * Equality compares server, token and user with Objects.equals.
 */
package app.chat2;

import java.util.Objects;

/** A signed-in cloud account: server URL, auth token and user. */
public final class CloudSession {

    public final String server;
    public final String token;
    public final CloudUser user;

    public CloudSession(String server, String token, CloudUser user) {
        this.server = server;
        this.token = token;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloudSession)) return false;
        CloudSession cloudSession = (CloudSession) o;
        if (!Objects.equals(this.server, cloudSession.server)) return false;
        if (!Objects.equals(this.token, cloudSession.token)) return false;
        return Objects.equals(this.user, cloudSession.user);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (server*31 + token)*31 + user. These are the fields equals
        // compares, so equal sessions hash alike.
        return this.user.hashCode() + (this.token.hashCode() + this.server.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "CloudSession(server=" + this.server + ", token=" + this.token + ", user=" + this.user + ")";
    }
}
