/*
 * Holds the state of one incoming file while it is being written: target name, expected size, a
 * checksum label, the destination File with its open buffered stream, and a SHA-256 digest created
 * at construction. discard() abandons the transfer by closing the stream and then deleting the
 * file.
 */
package app.transfer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.security.MessageDigest;
import logging.Logger2;

/**
 * bytesReceived is public and mutable; every other field is fixed at construction.
 */
public final class PartialFile {
    public long bytesReceived;
    public final String name;
    public final long size;
    public final String label;
    public final File file;
    public final BufferedOutputStream output;
    public final MessageDigest digest;

    public PartialFile(String name, long size, String checksum, File file, BufferedOutputStream output) {
        this.name = name;
        this.size = size;
        this.label = checksum;
        this.file = file;
        this.output = output;
        try {
            // MessageDigest.getInstance declares the checked NoSuchAlgorithmException. rethrow
            // passes any such exception on unchanged, so the constructor needs no throws clause.
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void discard() {
        BufferedOutputStream bufferedOutputStream = this.output;
        try {
            bufferedOutputStream.close();
        } catch (Throwable error) {
            // A close failure is only logged, so the file deletion below still runs.
            Logger2.log(error);
        }
        this.file.delete();
    }

    // Rethrows the original exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
