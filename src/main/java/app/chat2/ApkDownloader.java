/*
 * Downloads an update file from the configured URL into the app cache, optionally checks its
 * SHA-256 against the expected value, and returns the final File. e builds a fresh instance
 * through i, which copies the four captured fields, and then runs k with Unit. k does all the work
 * with a blocking call on the calling thread. Bytes go first to a part file while progress is
 * reported for each chunk. The checksum is compared only after the response is closed, and only
 * then does the part file replace the target, so a failed or mismatched download leaves any
 * existing target untouched.
 */
package app.chat2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import app.DownloadProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import net.HttpClientProvider;

public final class ApkDownloader extends f3.i_2 implements m3.e_2 {
   public final Context $context;
   public final HttpClientProvider $client;
   public final AppUpdateInfo $config;
   public final ProgressReporter $progress;

   public ApkDownloader(Context context, HttpClientProvider client, AppUpdateInfo config, ProgressReporter progress, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      $context = context;
      $client = client;
      $config = config;
      $progress = progress;
   }

   @Override
   public final Object e(Object scopeState, Object continuation) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeState;
      return ((ApkDownloader) this.i((kotlin.coroutines.Continuation) continuation, scope)).k(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      ProgressReporter progress = this.$progress;
      return new ApkDownloader(this.$context, this.$client, this.$config, progress, completion);
   }

   @Override
   public final Object k(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         File updatesDir = new File($context.getCacheDir(), "updates");
         // The return value is ignored: the directory may already exist, and if it cannot be made,
         // opening the part file below fails instead.
         updatesDir.mkdirs();
         File target = new File(updatesDir, "meltador-update.apk");
         File partFile = new File(updatesDir, "meltador-update.apk.part");
         okhttp3.OkHttpClient.Builder builder = ((okhttp3.OkHttpClient) $client.client).newBuilder();
         TimeUnit unit = TimeUnit.SECONDS;
         // A call timeout of 0 removes OkHttp's whole-call limit, so a slow but steady download of
         // any size is not cut off; only a 30-second gap between reads fails it.
         builder.callTimeout(0L, unit);
         builder.readTimeout(30L, unit);
         // Built from newBuilder, so these timeouts apply to this client only and the shared
         // client keeps its own.
         okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient(builder);
         C2.w_2 requestBuilder = new C2.w_2();
         AppUpdateInfo config = this.$config;
         requestBuilder.x(config.url);
         requestBuilder.n();
         okhttp3.Request request = requestBuilder.l();
         String expectedSha256 = config.sha256;
         MessageDigest digest;
         // The digest exists only when an expected hash is given; the check after the download
         // tests the same condition, so digest is never null there.
         if (expectedSha256 != null) {
            digest = MessageDigest.getInstance("SHA-256");
         } else {
            digest = null;
         }

         // Blocking execute; the response is closed in the finally below in every case, and a
         // recorded failure is passed to closeFinally so a close error is attached to it rather
         // than replacing it.
         okhttp3.Response response = new okhttp3.internal.connection.RealCall(httpClient, request, false).execute();
         ProgressReporter progress = this.$progress;
         Throwable responseError = null;
         try {
            if (!response.isSuccessful()) {
               // Any status outside 200–299 fails with the code in the message, e.g. 404 becomes
               // "http_404".
               throw new IOException("http_" + response.code());
            }
            okhttp3.ResponseBody body = response.body();
            if (body == null) {
               throw new IOException("empty_body");
            }
            long contentLength = body.contentLength();
            InputStream stream = body.source().inputStream();
            Throwable streamError = null;
            try {
               FileOutputStream out = new FileOutputStream(partFile);
               Throwable outError = null;
               try {
                  byte[] buffer = new byte[65536];
                  long written = 0L;
                  while (true) {
                     // Reads up to 64 KiB per pass until read returns -1; each chunk is written,
                     // hashed and counted before progress is reported. A 1000-byte body arriving
                     // as 600 then 400 bytes reports (600, 1000) and (1000, 1000); with an unknown
                     // length of -1 it reports (600, 600) and (1000, 1000).
                     int read = stream.read(buffer);
                     if (read < 0) {
                        break;
                     }
                     out.write(buffer, 0, read);
                     if (digest != null) {
                        digest.update(buffer, 0, read);
                     }
                     written = read + written;
                     // Without a known length, the bytes written so far serve as the total.
                     progress.report(new DownloadProgress(written, contentLength > 0L ? contentLength : written));
                  }
               } catch (Throwable writeFailure) {
                  outError = writeFailure;
                  throw writeFailure;
               } finally {
                  CloseableKt.closeFinally(out, outError);
               }
            } catch (Throwable readFailure) {
               streamError = readFailure;
               throw readFailure;
            } finally {
               CloseableKt.closeFinally(stream, streamError);
            }
         } catch (Throwable downloadFailure) {
            responseError = downloadFailure;
            throw downloadFailure;
         } finally {
            CloseableKt.closeFinally(response, responseError);
         }

         if (expectedSha256 != null) {
            // The string from a3.l_2.G0 must equal expectedSha256 exactly, case included; on
            // mismatch the part file is removed before the error is thrown.
            byte[] hash = digest.digest();
            if (!a3.l_2.G0(hash, new I3.j_2(9)).equals(expectedSha256)) {
               partFile.delete();
               throw new IOException("checksum_mismatch");
            }
         }

         // Removing the old target first gives renameTo a free destination; if renaming still
         // fails, the copy path below runs.
         target.delete();
         if (!partFile.renameTo(target)) {
            // Rename failed: copy the downloaded file over the target, then drop the partial one.
            if (!partFile.exists()) {
               throw new k3.b_2(partFile, null, "The source file doesn't exist.");
            }
            if (target.exists() && !target.delete()) {
               throw new k3.b_2(partFile, target, "Tried to overwrite the destination, but failed to delete it.");
            }
            // A part file that is a directory is not copied; a directory is created at the target
            // instead, and failing to create it is an error.
            if (!partFile.isDirectory()) {
               File parentFile = target.getParentFile();
               if (parentFile != null) {
                  parentFile.mkdirs();
               }
               FileInputStream input = new FileInputStream(partFile);
               Throwable inputError = null;
               try {
                  FileOutputStream output = new FileOutputStream(target);
                  Throwable outputError = null;
                  try {
                     ByteStreamsKt.copyTo(input, output, 8192);
                  } catch (Throwable copyFailure) {
                     outputError = copyFailure;
                     throw copyFailure;
                  } finally {
                     CloseableKt.closeFinally(output, outputError);
                  }
               } catch (Throwable copyFailure) {
                  inputError = copyFailure;
                  throw copyFailure;
               } finally {
                  CloseableKt.closeFinally(input, inputError);
               }
            } else if (!target.mkdirs()) {
               throw new R3.O0_2(partFile, target, "Failed to create target directory.");
            }
            // Reached only after a successful copy or directory creation; the return value is
            // ignored.
            partFile.delete();
         }
         return target;
      } catch (Throwable failure) {
         // IOException and the other errors above leave k unchanged through rethrow, although k
         // declares no checked exceptions.
         throw rethrow(failure);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
