/*
 * Runs as a suspendable step: e builds a fresh instance through i, bound to the given
 * continuation, and runs its body k. k gets the stored data URL through the lookup function held
 * in pictureState and derives a MIME type, file extension and display name from it. It then stores
 * the bytes through the ContentResolver. Results of the lookup, insert, write and publish steps
 * are wrapped in Z2.m_2 and returned, not thrown.
 */
package app.chat.ui;

import B1.s_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Saves a stored data URL to Pictures/Meltador through MediaStore: the
// row is inserted as pending, the bytes are written, then is_pending is
// cleared. A failed write deletes the row again.
public final class SaveImageToGalleryAction extends f3.i_2 implements m3.e_2 {
    /**
     * Supplies the page's data URL key, and zoomStart, which is used as the file timestamp when it
     * is positive.
     */
    public final PendingId picture;
    public final Context context;
    /**
     * Holds the lookup function read on each run. It maps picture.page.dataUrl to the data URL
     * string parsed and decoded below, or to null.
     */
    public final K.b0_2 pictureState;

    public SaveImageToGalleryAction(K.b0_2 pictureState, PendingId picture, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.picture = picture;
        this.context = context;
        this.pictureState = pictureState;
    }

    @Override
    public final Object e(Object scopeState, Object continuation) {
        kotlinx.coroutines.CoroutineScope scopeState2 = (kotlinx.coroutines.CoroutineScope)scopeState;
        // The scope argument goes to i, which ignores it, so each call runs k on a new instance.
        return ((SaveImageToGalleryAction)i((kotlin.coroutines.Continuation)continuation, scopeState2)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new SaveImageToGalleryAction(pictureState, picture, context, continuation);
    }

    @Override
    public final Object k(Object result2) {
        try {
            Z2.a_2.e(result2);
            m3.c_2 lookup = (m3.c_2)pictureState.getValue();
            PendingId picture = this.picture;
            String result = (String)lookup.g(picture.page.dataUrl);
            // A null lookup returns a failure before any MediaStore row is made.
            if (result == null) {
                Z2.l_2 failure = Z2.a_2.b(new IOException("the picture is gone"));
                return new Z2.m_2(failure);
            }
            Context context = this.context;
            n3.j_2.b (context);
            // "data:image/png;base64,..." -> "image/png"; a missing or
            // non-image type falls back to JPEG.
            String mimeType = v3.m_2.M(v3.m_2.M(v3.m_2.K(result, "data:", ""), ';'), ',').toLowerCase(Locale.ROOT);
            n3.j_2.d (mimeType, "toLowerCase(...)");
            // Types outside image/ fall back to JPEG. So does a bare "image/", which has length 6
            // and no subtype.
            if (!v3.t_2.n(mimeType, "image/", false) || mimeType.length() <= 6) mimeType = null;
            if (mimeType == null) mimeType = "image/jpeg";
            // "image/svg+xml" -> "svg".
            String subtype = v3.m_2.M(v3.m_2.J(mimeType, '/', mimeType), '+');
            String extension = "jpg";
            // jpeg and jpg both map to "jpg". Other subtypes keep only letters and digits, e.g.
            // "x-icon" becomes "xicon". A subtype with nothing left, such as the empty one from
            // "image/+xml", becomes "img".
            if (!subtype.equals("jpeg") && !subtype.equals("jpg")) 
                {
                    StringBuilder area = new StringBuilder();
                    int end = subtype.length();
                    int start = 0;
                    while (start < end) 
                        {
                            char value = subtype.charAt(start);
                            if (Character.isLetterOrDigit(value)) area.append(value);
                            start++;
                        }
                    String ok = area.toString();
                    n3.j_2.d (ok, "toString(...)");
                    extension = ok.length() == 0 ? "img" : ok;
                }
            // Without a timestamp the file is named after the current time.
            long time = (picture.zoomStart > 0 ? picture.zoomStart : System.currentTimeMillis());
            // SimpleDateFormat uses the device's default time zone, and Locale.US keeps the digits
            // ASCII. Two saves with the same timestamp ask for the same display name.
            String name = "meltador-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(time)) + "." + extension;
            ContentResolver resolver = context.getContentResolver();
            ContentValues content = new ContentValues();
            content.put("_display_name", name);
            content.put("mime_type", mimeType);
            content.put("relative_path", Environment.DIRECTORY_PICTURES + "/Meltador");
            // Setting is_pending to 1 keeps the new row hidden from other apps until it is cleared
            // after the write.
            content.put("is_pending", 1);
            Object outcome;
            saved: {
                Uri uri;
                try 
                    {
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);
                    }
                catch (Exception insertError) 
                    {
                        // An insert that throws leaves no row, so nothing is deleted on this path.
                        outcome = Z2.a_2.b(insertError);
                        break saved;
                    }
                if (uri == null) 
                    {
                        outcome = Z2.a_2.b(new IOException(s_2.s("the gallery refused ", name)));
                    }
                else 
                    {
                        Exception error;
                        // A row exists from here on, so each failure breaks out of failed and
                        // reaches the delete below.
                        failed: {
                            OutputStream stream;
                            try 
                                {
                                    stream = resolver.openOutputStream(uri);
                                    if (stream == null) {
                                        throw new IOException("cannot write " + name + " to the gallery");
                                    }
                                }
                            catch (Exception openError) 
                                {
                                    error = openError;
                                    break failed;
                                }
                            try 
                                {
                                    // The whole decoded image is held in memory and written in one
                                    // call.
                                    stream.write(InlineImages.decodeBase64(result));
                                }
                            catch (Throwable writeError) 
                                {
                                    try 
                                        {
                                            // C1.w_2.i is called with the stream and the write
                                            // error, and then that error is rethrown into the
                                            // catch below.
                                            C1.w_2.i(stream, writeError);
                                            throw writeError;
                                        }
                                    catch (Exception closeError) 
                                        {
                                            error = closeError;
                                            break failed;
                                        }
                                }
                            try 
                                {
                                    // Here C1.w_2.i gets the stream with no error, and only after
                                    // that is is_pending cleared. An update that changes zero rows
                                    // counts as a failure.
                                    C1.w_2.i(stream, null);
                                    ContentValues published = new ContentValues();
                                    published.put("is_pending", 0);
                                    if (resolver.update(uri, published, null, null) == 0) {
                                        throw new IOException(name + " stayed pending in the gallery");
                                    }
                                }
                            catch (Exception publishError) 
                                {
                                    error = publishError;
                                    break failed;
                                }
                            // The success result is built from the Pictures directory name and the
                            // app's folder, not from the item's URI.
                            outcome = s_2.i(Environment.DIRECTORY_PICTURES, "/Meltador");
                            break saved;
                        }
                        try 
                            {
                                // Removes the half-written row. A failure here is passed to
                                // Z2.a_2.b and dropped, and the error from the earlier step is the
                                // one returned.
                                resolver.delete(uri, null, null);
                            }
                        catch (Throwable collision) 
                            {
                                Z2.a_2.b(collision);
                            }
                        outcome = Z2.a_2.b(error);
                    }
            }
            return new Z2.m_2(outcome);
        }
        catch (Throwable undeclared)
        {
            // Any Throwable not turned into a result above leaves k as it is.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
