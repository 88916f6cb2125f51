package app.notify;

import app.chat.PickedFile;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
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

/**
 * Reads a picked file's name and size, and saves files to Download/Meltador. Both return their
 * value or a failure made by Z2.a_2.b, never throwing.
 */
public final class FileLoader {
    public static vector.ImageVector moreHoriz;

    public static i0.ImageVector icon() {
        return new i0.ImageVector(app.icons.FileIcon.getFileIcon());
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
            long size = -1;
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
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
            if (name == null || name.length() == 0) {
                name = uri.getLastPathSegment();
            }
            if (name == null || name.length() == 0) {
                name = "file";
            }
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
        if (Build.VERSION.SDK_INT < 29) {
            try {
                File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Meltador");
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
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
        content.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri;
        try {
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, content);
        } catch (Exception e) {
            return Z2.a_2.b(e);
        }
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
            if (resolver.update(uri, published, null, null) == 0) {
                throw new IOException(name + " stayed pending in the downloads folder");
            }
            return Environment.DIRECTORY_DOWNLOADS + "/Meltador";
        } catch (Throwable e) {
            try {
                resolver.delete(uri, null, null);
            } catch (Throwable ignored) {
            }
            return Z2.a_2.b(e);
        }
    }
}
