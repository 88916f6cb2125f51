/*
 * Value object that pairs a picked file's name with its size, compared and hashed by both.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class PickedFile {

    public final String name;

    public final long size;

    /**
     * The constructor takes size first, the reverse of the field order and of toString, so callers
     * must pass (size, name).
     */
    public PickedFile(long size, String name) {
        this.name = name;
        this.size = size;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PickedFile)) return false;
        PickedFile that = (PickedFile) object;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.size != that.size) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name must be non-null for hashing, though equals tolerates a null name.
        int result = name.hashCode();
        result = 31 * result + Long.hashCode(size);
        return result;
    }

    @Override
    public String toString() {
        return "PickedFile(name=" + name + ", size=" + size + ")";
    }
}
