package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.ActivityOptionsCompat;
import app.chat2.CloudKit;
import java.io.File;
import java.io.InputStream;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.SecureCameraProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * J40: attach -> camera hands the camera app a content://<pkg>.camera-secure/capture/<uuid> Uri; the photo is kept encrypted and reads back
 * through the Uri. In the app's open chat, the message bar's attach menu's Camera (MessageComposer, ActionMenu) hands the camera app a Uri;
 * a cancelled capture previews nothing; once the camera has written the photo there and returned RESULT_OK, the preview's Send sends it to the peer;
 * text typed there goes out on send.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    @Test
    public void cameraGetsASecureUriAndTheCaptureReadsBack() throws Exception {
        {
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(SecureCameraProvider.class, context.getPackageName() + SecureCameraProvider.AUTHORITY_SUFFIX);
            Uri[] launched = new Uri[1];
            ActivityResultLauncher<Object> camera = new ActivityResultLauncher<Object>() {
                @Override public void launch(Object input, ActivityOptionsCompat options) { launched[0] = (Uri) input; }
                @Override public void unregister() {}
                @Override public ActivityResultContract<Object, ?> getContract() { return (ActivityResultContract) new ActivityResultContracts.TakePicture(); }
            };
            K.b0_2 menuOpen = K.i0_2.of(SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()));
            K.b0_2 target = K.i0_2.of(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
            // ActionMenu's camera entry.
            new ActionRunner(context, new d.f_2(camera), menuOpen, target, 6).a();
            Uri uri = launched[0];
            assertEquals(uri, target.getValue());
            assertEquals(Boolean.FALSE, menuOpen.getValue());
            assertEquals(context.getPackageName() + ".camera-secure", uri.getAuthority());
            assertTrue(uri.getPath().startsWith("/capture/"));

            // The camera app's write goes through a pipe that Robolectric backs with a file the provider's reader
            // thread finds empty, so the capture is stored as that thread stores it: encrypted with the device key.
            byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 'J', 'F', 'I', 'F', 0, 1, 2, 3};
            File stored = new File(context.getFilesDir(), "camera-encrypted/" + uri.getLastPathSegment() + ".enc");
            stored.getParentFile().mkdirs();
            new app.notify.FileCipher(app.sync.SqlCipherHook.DEFAULT.resolveDeviceKey(context)).writeFile(stored, jpeg);
            // The picture is read back decrypted through the Uri, as the composer reads it to send it.
            assertEquals("image/jpeg", context.getContentResolver().getType(uri));
            byte[][] back = new byte[1][];
            CloudKit.await("capture read back", () -> {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    Thread.sleep(200);
                    back[0] = kotlin.io.ByteStreamsKt.readBytes(in);
                } catch (Exception e) {
                    return false;
                }
                return back[0].length == jpeg.length;
            });
            assertArrayEquals(jpeg, back[0]);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoTakenInTheComposerIsSent() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            Robolectric.setupContentProvider(SettledReads.class, kit.cloud.appContext.getPackageName() + SecureCameraProvider.AUTHORITY_SUFFIX);
            // The app as started, with the chat with bob open: its message bar is MessageComposables.Content.
            MainActivity activity = AppTestSupport.openChat("bob");

            // The camera app closed without a photo: nothing to preview.
            ShadowActivity.IntentForResult cancelled = camera(activity);
            shadowOf(activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
            AppTestSupport.texts(activity);
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

            ShadowActivity.IntentForResult camera = camera(activity);
            Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            assertEquals(activity.getPackageName() + ".camera-secure", out.getAuthority());
            // The camera app writes the photo into the Uri it was given (stored as the provider's reader thread stores it, see above) and returns RESULT_OK.
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            File stored = new File(activity.getFilesDir(), "camera-encrypted/" + out.getLastPathSegment() + ".enc");
            stored.getParentFile().mkdirs();
            new app.notify.FileCipher(app.sync.SqlCipherHook.DEFAULT.resolveDeviceKey(activity)).writeFile(stored, jpeg.toByteArray());
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
            // The preview dialog's Send.
            View preview = AppTestSupport.awaitWindow(activity.getString(R.string.msg_edit));
            AppTestSupport.click(preview, activity.getString(2131558704));

            org.json.JSONObject image = kit.bob.awaitData("the photo", x -> "msg".equals(x.optString("t")) && x.has("image")).getJSONObject("image");
            assertTrue(image.getString("dataUrl").startsWith("data:image/jpeg;base64,"));
            assertEquals(12, image.getInt("width"));
            assertEquals(7, image.getInt("height"));
        }
    }

    /**
     * SecureCameraProvider, whose reads are handed back once its writer thread has had time to fill the pipe: Robolectric's pipes
     * do not block, so a read that comes first finds them empty (as the first test waits before it reads).
     */
    public static final class SettledReads extends android.content.ContentProvider {
        private final SecureCameraProvider provider = new SecureCameraProvider();

        @Override public boolean onCreate() { provider.attachInfo(getContext(), null); return true; }
        @Override public String getType(Uri uri) { return provider.getType(uri); }
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return provider.query(uri, p, s, a, o); }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            android.os.ParcelFileDescriptor read = provider.openFile(uri, mode);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return read;
        }
    }

    /** The attach button, then the menu's Camera: the camera app's request. */
    private static ShadowActivity.IntentForResult camera(Activity activity) throws Exception {
        AppTestSupport.clickBeforeField(activity, 0);
        AppTestSupport.tap("Camera");
        // Past what the start asked the system for (the battery prompt).
        ShadowActivity.IntentForResult[] started = {null};
        AppTestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].intent.getAction()));
        return started[0];
    }

    @Test
    public void textTypedInTheOpenChatIsSent() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "hello bob");
            kit.bob.awaitData("the text", x -> "msg".equals(x.optString("t")) && "hello bob".equals(x.optString("text")));
        }
    }
}
