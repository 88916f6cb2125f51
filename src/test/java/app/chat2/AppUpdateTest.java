/*
 * Starts a signed-in SignedInService whose server offers a version 9.9 manifest and an APK, binds
 * the shadowed application to its ChatService, and launches the main activity until the update
 * card shows. The tests then download the APK and compare its bytes, close the card (which also
 * hides the missing-install-permission notice), grant the permission through settings until a
 * package installer session exists, and read the update dialog in Russian. The PackageManager
 * shadow's canRequestPackageInstalls flag decides whether the permission notice appears.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import app.chat.TransferComplete;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.meltador.android.AppTestSupport;
import net.meltador.android.ChatService;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J66: on start the app reads the server's update manifest; the chat list's update card offers the newer version and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /** The app started signed in, the server offering version 9.9 with this APK; the chat list once it shows the card. */
    private static MainActivity startWithUpdate(SignedInService app, byte[] apk) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File manifest = new File(context.getCacheDir(), "android-version.json");
        // The manifest is written to the cache dir and handed to the server with the APK; the card
        // is later recognised by its versionName, 9.9.
        Files.write(manifest.toPath(), "{\"versionCode\":99,\"versionName\":\"9.9\"}".getBytes());
        File apkFile = new File(context.getCacheDir(), "served.apk");
        Files.write(apkFile.toPath(), apk);
        app.server.update(manifest, apkFile);
        app.launch();
        // Registers the binder from the service's onBind, so that a bind to ChatService reaches
        // this running service.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, ChatService.class), app.service.onBind(new Intent(context, ChatService.class)));
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("9.9"));
        return activity;
    }

    @Test
    public void updateCardDownloadsTheOfferedApk() throws Exception {
        byte[] apk = "new apk".getBytes();
        try (SignedInService app = SignedInService.stored("alice")) {
            // Permission is granted up front, so the card's click leads to the download instead of
            // the settings prompt the next-but-one test goes through.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            MainActivity activity = startWithUpdate(app, apk);
            AppTestSupport.click(activity, activity.getString(R.string.update_available));
            // Polls the UI state until the update download is a TransferComplete and returns it;
            // its location is the downloaded file.
            TransferComplete done = SignedInService.awaitValue("apk downloaded", () ->
                    app.cloud.uiStateFlow.getValue().getUpdateDownload() instanceof TransferComplete ? (TransferComplete) app.cloud.uiStateFlow.getValue().getUpdateDownload() : null);
            assertArrayEquals(apk, Files.readAllBytes(new File(done.location).toPath()));
        }
    }

    @Test
    public void missingInstallPermissionIsShownOnlyWhileAnUpdateIsOffered() throws Exception {
        try (SignedInService app = SignedInService.stored("alice")) {
            // The install permission flag is not set here, and the test expects the denied notice
            // to show.
            MainActivity activity = startWithUpdate(app, new byte[1]);
            String denied = activity.getString(R.string.system_install_denied);
            assertTrue(AppTestSupport.texts(activity).contains(denied));
            // The card's close.
            AppTestSupport.click(activity, activity.getString(R.string.update_panel_close));
            // Both the version and the notice must disappear, as the notice is expected only while
            // an update is offered.
            AppTestSupport.await(() -> !AppTestSupport.texts(activity).contains("9.9") && !AppTestSupport.texts(activity).contains(denied));
        }
    }

    /** Update without the permission asks for it; allowed in the system setting and back, the prompt goes and the update installs. */
    @Test
    public void installPromptGoesOnceAllowed() throws Exception {
        try (SignedInService app = SignedInService.stored("alice")) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
            MainActivity activity = startWithUpdate(app, "new apk".getBytes());
            String denied = activity.getString(R.string.system_install_denied);
            assertTrue(AppTestSupport.texts(activity).contains(denied));
            AppTestSupport.click(activity, activity.getString(R.string.update_available));
            // The settings button sits in a separate window, found by waiting for one that shows
            // its label.
            AppTestSupport.click(AppTestSupport.awaitWindow(activity.getString(R.string.button_open_settings)), activity.getString(R.string.button_open_settings));
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            // Returning to the activity is expected to pick up the granted permission, removing
            // the notice and letting the install start a package installer session.
            AppTestSupport.leaveAndComeBack();
            AppTestSupport.await(() -> !AppTestSupport.texts(activity).contains(denied));
            AppTestSupport.await(() -> !activity.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        }
    }

    @Test
    public void updateSectionAsksInRussian() throws Exception {
        try (SignedInService app = SignedInService.stored("alice")) {
            // Qualifiers are set before launch so the activity starts with Russian resources, and
            // the strings after this are matched literally.
            RuntimeEnvironment.setQualifiers("+ru");
            MainActivity activity = startWithUpdate(app, new byte[1]);
            AppTestSupport.click(activity, activity.getString(R.string.title_settings));
            // The settings sheet's update section: its button asks whether to install the offered version.
            AppTestSupport.click(AppTestSupport.awaitWindow(activity.getString(R.string.settings_appearance)), "Доступно обновление");
            View dialog = AppTestSupport.awaitWindow("Вышла версия 9.9. Установить её сейчас?");
            assertTrue(AppTestSupport.texts(dialog).containsAll(List.of("Установить", "Позже")));
        }
    }
}
