/*
 * An IOException whose message names one or two files and an optional reason, or is given
 * directly.
 */
package app.sync;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File otherFile, String reason) {
        super(describe(file, otherFile, reason));
    }

    public FileOperationException(String message) {
        super(message);
    }

    // Builds "file -> otherFile: reason", leaving out the parts that are null.
    private static String describe(File file, File otherFile, String reason) {
        // file must be non-null; with otherFile null and reason "busy", a file "a" gives "a:
        // busy".
        StringBuilder builder = new StringBuilder(file.toString());
        if (otherFile != null) {
            builder.append(" -> " + otherFile);
        }

        if (reason != null) {
            builder.append(": " + reason);
        }

        return builder.toString();
    }
}
