/*
 * Runs ApkDownloader against an OkHttpClient whose interceptor answers every request with the
 * given status code and the bytes of APK, so no network is used. download returns the file that
 * was kept, and failure turns the expected IOException into its message, so tests compare reason
 * strings such as checksum_mismatch and http_503.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import kotlin.Unit;
import net.HttpClientProvider;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update APK is kept only after a good response whose SHA-256 matches the manifest's, when it gives one. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {
    private static final byte[] APK = "apk".getBytes();
    private static final String APK_SHA256 = "dd37c2d7274f7ea982cb83390c36918fee9ce8889073c44b68cdc00bdb8c3e04";

    private static File download(int code, String sha256) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(APK, null)).build()).build();
        // The last argument is the manifest's SHA-256, and null stands for a manifest that gives
        // none.
        AppUpdateInfo info = new AppUpdateInfo(2, "2", "https://update.test/a.apk", sha256);
        return (File) new ApkDownloader(RuntimeEnvironment.getApplication(), new HttpClientProvider(client), info, p -> {}, null)
                .k(Unit.INSTANCE);
    }

    private static String failure(int code, String sha256) {
        try {
            download(code, sha256);
            return null;
        } catch (Exception e) {
            assertEquals(IOException.class, e.getClass());
            return e.getMessage();
        }
    }

    @Test
    public void keepsApkWhenSha256Matches() throws Exception {
        assertArrayEquals(APK, Files.readAllBytes(download(200, APK_SHA256).toPath()));
    }

    @Test
    public void dropsApkWhenSha256Differs() {
        // Changing only the first hex digit gives a digest that differs from APK_SHA256 in one
        // place.
        assertEquals("checksum_mismatch", failure(200, "0" + APK_SHA256.substring(1)));
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates");
        // Neither the partial .part file nor the final name may remain after a mismatch.
        assertFalse(new File(dir, "meltador-update.apk.part").exists());
        assertFalse(new File(dir, "meltador-update.apk").exists());
    }

    @Test
    public void failsOnHttpError() {
        // No checksum is given here, so the 503 status alone causes the failure.
        assertEquals("http_503", failure(503, null));
    }
}
