package app.io;

import android.content.ContentResolver;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads picked images: their bytes and the EXIF orientation stored in them. */
public final class ConstraintsBuilder {
    private ConstraintsBuilder() {
    }

    /** All bytes behind uri, or null when the resolver cannot open it. */
    public static byte[] readBytes(ContentResolver resolver, Uri uri) throws IOException {
        InputStream input = resolver.openInputStream(uri);
        if (input == null) {
            return null;
        }
        try {
            return kotlin.io.ByteStreamsKt.readBytes(input);
        } finally {
            input.close();
        }
    }

    /** The EXIF orientation code (1 to 8) of the image, 1 (normal) when it has none or cannot be read. */
    public static int readOrientation(byte[] bytes) {
        try {
            return new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }
}
