/*
 * Backs camera captures with encrypted files, and both transfer directions go through pipes.
 * fileFor accepts only capture/<36-character id> paths and maps them to
 * files/camera-encrypted/<id>.enc. In write mode, openFile hands the camera the pipe's write end.
 * A background thread then reads every byte, encrypts the capture into the file and releases a
 * latch in the shared writing map. In read mode, the thread first waits on that latch if a write
 * is still running, then streams the decrypted bytes into the read end. query, getType and delete
 * act only on the URI.
 */
package net.meltador.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import app.notify.FileCipher;
import app.sync.SqlCipherHook;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Serves camera captures at content://&lt;package&gt;.camera-secure/capture/&lt;uuid&gt;. The camera app writes
 * through a pipe and the bytes are stored encrypted with the device key under files/camera-encrypted;
 * reading gives them back decrypted. Nothing is kept in plain text.
 */
public final class SecureCameraProvider extends ContentProvider {
    public static final String AUTHORITY_SUFFIX = ".camera-secure";
    /**
     * The length of the suffix, which is 14 characters.
     */
    public static final int authorityLength = AUTHORITY_SUFFIX.length();
    /** Captures still being written, so a read that comes right after the camera closes its end waits for them. */
    private static final ConcurrentHashMap<String, CountDownLatch> writing = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        java.util.List<String> path = uri.getPathSegments();
        // A path segment cannot contain a slash, and the pattern allows only hex digits and
        // hyphens. So the file name cannot leave camera-encrypted.
        if (path.size() != 2 || !"capture".equals(path.get(0)) || !path.get(1).matches("[0-9a-fA-F-]{36}")) {
            throw new FileNotFoundException(uri.toString());
        }
        return new File(getContext().getFilesDir(), "camera-encrypted/" + path.get(1) + ".enc");
    }

    private FileCipher cipher() {
        return new FileCipher(SqlCipherHook.DEFAULT.resolveDeviceKey(getContext()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileFor(uri);
        ParcelFileDescriptor[] pipe;
        try {
            // A reliable pipe lets either side's thread report a failure to the other end through
            // closeWithError.
            pipe = ParcelFileDescriptor.createReliablePipe();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        // The file name "<id>.enc" keys the latch.
        String key = file.getName();
        if (mode.contains("w")) {
            ParcelFileDescriptor source = pipe[0];
            CountDownLatch done = new CountDownLatch(1);
            // The latch is registered before the write end is returned, so a read that comes right
            // after sees it.
            writing.put(key, done);
            new Thread(() -> {
                try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(source)) {
                    try {
                        // The whole capture is held in memory before encryption, so the file is
                        // written in one go.
                        byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(in);
                        cipher().writeFile(file, bytes);
                    } catch (Throwable t) {
                        // The failure is reported to the camera's end, then rethrown so the outer
                        // catch deletes the partial file.
                        source.closeWithError(String.valueOf(t.getMessage()));
                        throw t;
                    }
                } catch (Throwable t) {
                    file.delete();
                } finally {
                    done.countDown();
                    // The two-argument remove drops only this write's latch, so a newer write to
                    // the same id keeps its own.
                    writing.remove(key, done);
                }
            }, "camera-secure-in").start();
            return pipe[1];
        }
        CountDownLatch pending = writing.get(key);
        // With no write in progress and no stored file, both pipe ends are closed before the
        // not-found error.
        if (pending == null && !file.isFile()) {
            try {
                pipe[0].close();
                pipe[1].close();
            } catch (IOException ignored) {
            }
            throw new FileNotFoundException(uri.toString());
        }
        ParcelFileDescriptor sink = pipe[1];
        new Thread(() -> {
            try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(sink)) {
                try {
                    // A read waits at most 30 seconds for the writer. A timeout reaches the reader
                    // as an error on its end.
                    if (pending != null && !pending.await(30, TimeUnit.SECONDS)) {
                        throw new IOException("capture not ready");
                    }
                    out.write(cipher().readFile(file));
                } catch (Throwable t) {
                    sink.closeWithError(String.valueOf(t.getMessage()));
                }
            } catch (Throwable ignored) {
            }
        }, "camera-secure-out").start();
        return pipe[0];
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // The display name is the id plus ".jpg", and the size is left null.
        cursor.addRow(new Object[] {uri.getLastPathSegment() + ".jpg", null});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            // Returns 1 if the file was removed, otherwise 0. An invalid URI also gives 0.
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
