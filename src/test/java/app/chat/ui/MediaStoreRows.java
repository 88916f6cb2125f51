/*
 * Replaces Robolectric's "media" content provider with an ordered map of rows. insert numbers rows
 * as they arrive, update merges values, delete removes a row, getType reads the stored mime_type,
 * and query returns null. Each row's bytes live in a cache file whose name file() derives from the
 * Uri, and openFile opens that file only for known rows. rows is static, so install clears it;
 * picture calls install and adds one PNG.
 */
package app.chat.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;

/** Stands in for the system MediaStore (authority "media"): rows keep their values, their bytes go to a file each. */
public class MediaStoreRows extends ContentProvider {
    /**
     * Static because Robolectric creates the provider instance itself; insertion order lets tests
     * take the first row from the iterator.
     */
    static final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

    static void install() {
        rows.clear();
        // Registered under "media", the authority of MediaStore Uris, so the app's resolver calls
        // land here.
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    /** A w x h PNG picture in the gallery (the provider installed anew): its Uri, of type image/png. */
    public static Uri picture(int w, int h) throws Exception {
        install();
        ContentValues values = new ContentValues();
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri row = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file(row))) {
            android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return row;
    }

    static File file(Uri row) {
        return new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "media-" + row.getPathSegments().get(2) + "-" + row.getLastPathSegment());
    }

    @Override public boolean onCreate() { return true; }

    @Override public Uri insert(Uri uri, ContentValues values) {
        // Ids start at 1 and follow the number of rows held.
        Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
        // Stored as a copy, so later changes to the caller's values don't reach the row.
        rows.put(row, new ContentValues(values));
        return row;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An unknown Uri fails as a missing file does.
        if (!rows.containsKey(uri)) throw new FileNotFoundException(uri.toString());
        // parseMode turns "w" into write, create and truncate, so the first write creates the
        // backing file.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        ContentValues row = rows.get(uri);
        if (row == null) return 0;
        // Merged rather than replaced, so a later is_pending update keeps the name and path set at
        // insert.
        row.putAll(values);
        return 1;
    }

    @Override public int delete(Uri uri, String selection, String[] args) { return rows.remove(uri) == null ? 0 : 1; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    /**
     * "mime_type" is the column that MediaStore.Images.Media.MIME_TYPE names, as stored by
     * picture.
     */
    @Override public String getType(Uri uri) { return rows.containsKey(uri) ? rows.get(uri).getAsString("mime_type") : null; }
}
