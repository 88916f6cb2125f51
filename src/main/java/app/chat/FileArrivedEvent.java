/*
 * Value object for a ServiceEvent that carries a received file's name and location, with equality
 * and hashing over both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class FileArrivedEvent implements ServiceEvent {

    public final String name;

    public final String location;

    public FileArrivedEvent(String name, String location) {
        // Only location is checked: a null location throws here, while name may be null.
        Intrinsics.checkNotNullParameter(location, "location");
        this.name = name;

        this.location = location;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FileArrivedEvent)) return false;
        FileArrivedEvent that = (FileArrivedEvent) object;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.location, that.location)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0, which matches equals, since equals treats two null names as
        // equal.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + location.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FileArrived(name=" + name + ", location=" + location + ")";
    }
}
