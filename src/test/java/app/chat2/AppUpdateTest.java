package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.chat.TransferComplete;
import java.io.File;
import java.nio.file.Files;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On start the app reads the server's update manifest, offers the newer version and downloads it on request. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File manifest = new File(dir, "android-version.json");
        Files.write(manifest.toPath(), "{\"versionCode\":99,\"versionName\":\"9.9\"}".getBytes());
        byte[] apk = "new apk".getBytes();
        File apkFile = new File(dir, "served.apk");
        Files.write(apkFile.toPath(), apk);
        try (SignedInService app = SignedInService.stored("alice")) {
            app.server.update(manifest, apkFile);
            app.launch();
            AppUpdateInfo info = SignedInService.awaitValue("update offered", () -> app.cloud.uiStateFlow.getValue().getUpdateAvailable());
            assertEquals("9.9", info.versionName);
            app.cloud.installUpdate();
            TransferComplete done = SignedInService.awaitValue("apk downloaded", () ->
                    app.cloud.uiStateFlow.getValue().getUpdateDownload() instanceof TransferComplete ? (TransferComplete) app.cloud.uiStateFlow.getValue().getUpdateDownload() : null);
            assertArrayEquals(apk, Files.readAllBytes(new File(done.location).toPath()));
        }
    }
}
