/*
 * Copies the content behind a Uri into the app's files directory and yields the new file's
 * absolute path, or null. The file name comes from the Uri's last path segment, filtered to a
 * small character set and cut to 48 characters, with "cue" used when nothing usable remains.
 * invoke builds a fresh instance through i and runs k at once with Unit. All work therefore
 * happens in k, where any Throwable inside the try becomes a null result instead of propagating.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import app.background.Closeables;
import app.text.StringUtils;
import app.support.AppUtilsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class CopyUriToCacheJob extends f3.i_2 implements Function2<Object, Object, Object> {
  public final Context context;
  public final Uri uri;

  public CopyUriToCacheJob(Context context, Uri uri, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.uri = uri;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((CopyUriToCacheJob) this.i((Continuation) p2, p1)).k(Unit.INSTANCE);
  }

  @Override
  public final Continuation i(Continuation continuation, Object value) {
    return new CopyUriToCacheJob(context, uri, continuation);
  }

  @Override
  public final Object k(Object result) {
    ResultKt.throwOnFailure(result);
    Context ctx = context;
    Uri srcUri = uri;
    Object outcome;
    try {
      // A null last segment and a blank substringAfterLast result both fall back to "cue", which
      // survives filtering and gives the file name "cue-cue".
      String source = srcUri.getLastPathSegment();
      String raw;
      if (source != null) {
        raw = StringUtils.substringAfterLast(source, '/', source);
        if (StringUtils.isBlank(raw)) {
          raw = null;
        }

        if (raw == null) {
          raw = "cue";
        }
      } else {
        raw = "cue";
      }

      // Keep only letters, digits, '.', '-' and '_'.
      StringBuilder builder = new StringBuilder();
      int length = raw.length();
      // Example: "my song (1).mp3" becomes "mysong1.mp3". Character.isLetterOrDigit also accepts
      // letters and digits from non-Latin scripts.
      for (int idx = 0; idx < length; ++idx) {
        char ch = raw.charAt(idx);
        if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '-' || ch == '_') {
          builder.append(ch);
        }
      }

      String sanitized = builder.toString();
      Intrinsics.checkNotNullExpressionValue(sanitized, "toString(...)");
      // At most the last 48 characters are kept.
      int sanitizedLength = sanitized.length();
      // Example: with 60 characters this is substring(12), which keeps the last 48; with 10
      // characters it is substring(0), which keeps all of them.
      String tail = sanitized.substring(sanitizedLength - (48 > sanitizedLength ? sanitizedLength : 48));
      Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
      // If filtering removed every character, as for "???", tail is empty and the file becomes
      // "cue-cue.mp3".
      String cueName = StringUtils.isBlank(tail) ? "cue.mp3" : tail;
      // Only the filtered tail varies, so two Uris whose tails match write to the same file;
      // FileOutputStream truncates any existing file of that name.
      File target = new File(ctx.getFilesDir(), "cue-" + cueName);

      // When the resolver returns null, the result is null and no target file is opened or
      // created.
      InputStream stream = ctx.getContentResolver().openInputStream(srcUri);
      if (stream == null) {
        outcome = null;
      } else {
        Throwable streamError = null;
        try {
          FileOutputStream output = new FileOutputStream(target);
          Throwable outputError = null;
          try {
            AppUtilsKt.copyStream(stream, output, 8192);
          } catch (Throwable e) {
            outputError = e;
            throw e;
          } finally {
            // The output is closed before the input stream. Each closeFinally gets the Throwable
            // that ended its block, or null when the copy finished normally.
            Closeables.closeFinally(output, outputError);
          }
        } catch (Throwable e) {
          streamError = e;
          throw e;
        } finally {
          Closeables.closeFinally(stream, streamError);
        }

        // Runs only after both streams closed without error. The false ownerOnly argument grants
        // read permission to all users, not only the owner.
        target.setReadable(true, false);
        outcome = target.getAbsolutePath();
      }
    } catch (Throwable e) {
      outcome = ResultKt.createFailure(e);
    }

    return (String) (!(outcome instanceof Result.Failure) ? outcome : null);
  }
}
