/*
 * Immutable cache entry for a finished transfer that pairs the stored File with its display name.
 * Both fields take part in equality, hash and text form.
 */
package app.transfer;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteResult implements CacheEntry {
    public final File file;
    public final String name;

    public CompleteResult(File file, String name) {
        this.name = name;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteResult)) {
            return false;
        }
        CompleteResult completeResult = (CompleteResult) obj;
        // File equality comes from java.io.File.equals, which compares abstract pathnames and not
        // file contents.
        return Intrinsics.areEqual(this.name, completeResult.name) && Intrinsics.areEqual(this.file, completeResult.file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Complete(name=" + this.name + ", file=" + this.file + ")";
    }
}
