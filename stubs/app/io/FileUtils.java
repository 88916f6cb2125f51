// Stand-in: invented name for kotlin.io.FilesKt (readBytes, relativeTo, deleteRecursively; hands on to it).
package app.io;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    public static byte[] readBytes(File file) { return FilesKt.readBytes(file); }

    public static File relativeTo(File file, File base) { return FilesKt.relativeTo(file, base); }

    public static boolean deleteRecursively(File file) { return FilesKt.deleteRecursively(file); }
}
