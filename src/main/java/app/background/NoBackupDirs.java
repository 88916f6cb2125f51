/*
 * Returns the app's no-backup files directory for a given context through one shared instance.
 */
package app.background;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirs {
    public static final NoBackupDirs instance = new NoBackupDirs();

    /**
     * Both the context and the returned directory are null-checked, and the call throws if either
     * is null.
     */
    public final File getNoBackupFilesDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
