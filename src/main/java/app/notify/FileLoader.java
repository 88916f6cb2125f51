/*
 * Three independent helpers on Android content and media APIs. loadFile reads a name and size from
 * a content query, falling back to a full stream read. saveFile writes through a caller-supplied
 * function, either to an app folder or to a pending MediaStore Downloads row. decodeSamples drives
 * a MediaExtractor into a MediaCodec decoder and folds the PCM into waveform bars. The three share
 * no fields and each opens its own cursor, streams, extractor and codec.
 */
package app.notify;

import app.chat.PickedFile;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaDataSource;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;

/**
 * Reads a picked file's name and size, and saves files to Download/Meltador. Both return their
 * value or a failure made by Z2.a_2.b, never throwing.
 */
public final class FileLoader {
    public static vector.ImageVector moreHoriz;

    public static i0.ImageVector icon() {
        return new i0.ImageVector(app.icons.FileIcon.getFileIcon());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static okhttp3.RequestBody createBody(String content, okhttp3.MediaType type) {
        return okhttp3.RequestBody.create(content, type);
    }

    /**
     * The name falls back to the last path segment and then "file". An unknown size is counted by
     * reading the stream once, since the sender streams exactly that many bytes.
     */
    public static final Object loadFile(Context context, Uri uri) {
        try {
            ContentResolver resolver = context.getContentResolver();
            String name = null;
            // -1 stands for unknown until the cursor or the stream count replaces it.
            long size = -1;
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        // getColumnIndex gives -1 for a column the provider lacks, and a present
                        // column may hold null; either leaves the default.
                        if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                            size = cursor.getLong(sizeIndex);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
            // An empty DISPLAY_NAME counts as missing too; a URI with no path segments then ends
            // at "file".
            if (name == null || name.length() == 0) {
                name = uri.getLastPathSegment();
            }
            if (name == null || name.length() == 0) {
                name = "file";
            }
            // Any negative size, left at -1 or reported by the provider, triggers the count: a
            // 150,000-byte stream might read 65536, 65536 and 18928 bytes.
            if (size < 0) {
                InputStream input = resolver.openInputStream(uri);
                if (input == null) {
                    throw new IOException("could not read that file");
                }
                try {
                    byte[] buffer = new byte[65536];
                    size = 0;
                    int read;
                    while ((read = input.read(buffer)) >= 0) {
                        size += read;
                    }
                } finally {
                    input.close();
                }
            }
            return new PickedFile(size, name);
        } catch (Exception e) {
            // Every exception from the query, the open or the read, including a provider's
            // SecurityException, goes to Z2.a_2.b and that value is returned.
            return Z2.a_2.b(e);
        }
    }

    /**
     * write gets the open output stream and must not close it. On API 29 and later the file goes
     * to Download/Meltador through MediaStore and stays pending until every byte is written; a
     * failed save removes the row. Earlier versions write to the app's own Download folder. The
     * value is the folder the file went to.
     */
    public static final Serializable saveFile(Context context, String name, Function1 write) {
        // MediaStore.Downloads and RELATIVE_PATH exist only from API 29, so older devices use the
        // app-specific external Downloads folder instead.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Meltador");
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // A file of the same name is truncated and overwritten; the stream is closed even
                // when write throws.
                OutputStream stream = new FileOutputStream(new File(dir, name));
                try {
                    write.invoke(stream);
                } finally {
                    stream.close();
                }
                return dir.getPath();
            } catch (Throwable e) {
                return Z2.a_2.b(e);
            }
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues content = new ContentValues();
        content.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        content.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Meltador");
        // IS_PENDING 1 keeps the item hidden from other apps until the update below sets it to 0.
        content.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri;
        try {
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, content);
        } catch (Exception e) {
            return Z2.a_2.b(e);
        }
        // Both insert failures happen before any row exists, so nothing is deleted.
        if (uri == null) {
            return Z2.a_2.b(new IOException("the downloads folder refused " + name));
        }
        try {
            OutputStream stream = resolver.openOutputStream(uri);
            if (stream == null) {
                throw new IOException("cannot write " + name + " to the downloads folder");
            }
            try {
                write.invoke(stream);
            } finally {
                stream.close();
            }
            ContentValues published = new ContentValues();
            published.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // Zero updated rows means the item was not published; throwing sends it to the catch,
            // which deletes the row.
            if (resolver.update(uri, published, null, null) == 0) {
                throw new IOException(name + " stayed pending in the downloads folder");
            }
            // Unlike the older branch's filesystem path, this is the relative folder name,
            // Download/Meltador.
            return Environment.DIRECTORY_DOWNLOADS + "/Meltador";
        } catch (Throwable e) {
            try {
                // Cleanup errors are swallowed so the original failure is the one returned.
                resolver.delete(uri, null, null);
            } catch (Throwable ignored) {
            }
            return Z2.a_2.b(e);
        }
    }

    /**
     * Waveform of a voice clip: the decoded 16-bit PCM cut into 36 bars, each the loudest sample of
     * its stretch, scaled to the loudest bar into 0.15..1. Null when the clip can't be decoded.
     */
    public static float[] decodeSamples(MediaDataSource source) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(source);
            MediaFormat format = null;
            // Stops at the first track whose MIME starts with audio/, selecting only that one.
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    format = extractor.getTrackFormat(i);
                    extractor.selectTrack(i);
                }
            }
            if (format == null) {
                return null;
            }
            // Configured with no surface, so decoded audio comes back in ByteBuffers read below.
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            ArrayList<Float> peaks = new ArrayList<>();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int peak = 0;
            int counted = 0;
            while (true) {
                if (!inputDone) {
                    // The timeout is 10000 microseconds, i.e. 10 ms. A negative index means no
                    // input buffer is free yet, and the loop goes on to drain output.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // A negative size marks the end of the track: one empty buffer flagged
                        // END_OF_STREAM tells the decoder, and input stops.
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000);
                // Negative values are status codes such as try-again-later or an output format
                // change, not buffers, so they are skipped.
                if (out < 0) {
                    continue;
                }
                ByteBuffer buffer = codec.getOutputBuffer(out);
                buffer.position(info.offset);
                buffer.limit(info.offset + info.size);
                // Read as little-endian 16-bit samples; with more than one output channel the
                // samples interleave and count toward the same stretch.
                ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                while (pcm.hasRemaining()) {
                    // Widening to int before abs makes a sample of -32768 give 32768 rather than
                    // overflow a short.
                    peak = Math.max(peak, Math.abs((int) pcm.get()));
                    // counted carries across output buffers, so every full stretch is exactly 512
                    // samples whatever the buffer sizes.
                    if (++counted == 512) {
                        peaks.add((float) peak);
                        peak = 0;
                        counted = 0;
                    }
                }
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
            // A last partial stretch still counts: 1,100 samples give peaks for 512, 512 and 76.
            if (counted > 0) {
                peaks.add((float) peak);
            }
            int n = peaks.size();
            if (n == 0) {
                return null;
            }
            float[] bars = new float[36];
            float loudest = 0.0f;
            for (int b = 0; b < 36; b++) {
                // Bar b covers peaks from b*n/36 up to end, never fewer than one. For n = 72, bar
                // 0 takes peaks 0 and 1. For n = 10, bars 4 and 5 both run from 1 to max(2, 1) = 2
                // and repeat peak 1.
                int end = Math.max((b * n) / 36 + 1, ((b + 1) * n) / 36);
                for (int i = (b * n) / 36; i < end && i < n; i++) {
                    bars[b] = Math.max(bars[b], peaks.get(i));
                }
                loudest = Math.max(loudest, bars[b]);
            }
            for (int b = 0; b < 36; b++) {
                // With loudest 20000, a bar of 10000 becomes 0.15 + 0.85 * 0.5 = 0.575 and the
                // loudest bar 1.0; a silent clip keeps every bar at 0.15.
                bars[b] = 0.15f + (loudest > 0.0f ? 0.85f * bars[b] / loudest : 0.0f);
            }
            return bars;
        } catch (IOException | RuntimeException e) {
            // Extractor and codec failures, including MediaCodec's IllegalStateException errors,
            // give null instead of throwing.
            return null;
        } finally {
            // codec is null when no decoder was created, e.g. when the clip has no audio track.
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }
}
