/*
 * A peer message that carries one version string and is compared by value. Two UpdateEvents are
 * equal when their versions are equal, and that includes both being null. hashCode maps a null
 * version to 0 so it agrees with equals. toString renders the event as Update(version=...).
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class UpdateEvent implements PeerMessage {
    public final String version;

    public UpdateEvent(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, ((UpdateEvent) obj).version);
    }

    @Override
    public final int hashCode() {
        String version = this.version;
        return version == null ? 0 : version.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("Update(version="), this.version, ")");
    }
}
