/*
 * Describes one ICE server: its URL list and an optional username and credential, with value
 * equality over all three. The URL list is compared with List.equals, so the same URLs in a
 * different order count as a different server.
 */
package app.call;

import n3.Intrinsics;

import java.util.List;

public final class IceServerConfig {
    public final List<String> urls;
    public final String username;
    public final String credential;

    /**
     * Arguments come as username, credential, urls, unlike the field order. The parser in
     * FetchTurnConfig only builds instances with a non-empty URL list.
     */
    public IceServerConfig(String username, String credential, List urls) {
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IceServerConfig)) return false;
        IceServerConfig that = (IceServerConfig) other;
        if (!this.urls.equals(that.urls)) return false;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        return Intrinsics.areEqual(this.credential, that.credential);
    }

    @Override
    public final int hashCode() {
        int result = this.urls.hashCode();
        result = 31 * result + (this.username == null ? 0 : this.username.hashCode());
        result = 31 * result + (this.credential != null ? this.credential.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "IceServerConfig(urls=" + this.urls + ", username=" + this.username + ", credential=" + this.credential + ")";
    }
}
