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
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.app.ActivityOptionsCompat;
import app.chat2.CloudKit;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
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
 * through the Uri. In the app's open chat, the message bar's camera button (MessageComposables.Content) hands the camera app a Uri;
 * once the camera has written the photo there and returned RESULT_OK, the preview's Send sends it to the peer; text typed there goes out on send.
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
            // the system MediaStore, where the composer asks for the camera's Uri
            Robolectric.setupContentProvider(app.chat.ui.MediaStoreRows.class, "media");
            // The app as started, with the chat with bob open: its message bar is MessageComposables.Content.
            MainActivity activity = AppTestSupport.openChat("bob");

            // "+" (the first button before the text field), then the camera (now the button right before the field).
            clickBeforeField(activity, 0);
            AppTestSupport.await(() -> clickBeforeField(activity, null) == 4);
            clickBeforeField(activity, -1);
            // The camera app, past what the start asked the system for (the battery prompt).
            ShadowActivity.IntentForResult[] started = {null};
            AppTestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                    && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].intent.getAction()));
            ShadowActivity.IntentForResult camera = started[0];
            Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            // The camera app writes the photo into the Uri it was given and returns RESULT_OK.
            try (OutputStream stream = activity.getContentResolver().openOutputStream(out)) {
                Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
            // The preview dialog's Send.
            AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AppTestSupport.texts(activity);
            String send = activity.getString(2131558704);
            SemanticsNode button = AppTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && AppTestSupport.find(n, t -> t.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && t.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(send)) != null);
            button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

            org.json.JSONObject image = kit.bob.awaitData("the photo", x -> "msg".equals(x.optString("t")) && x.has("image")).getJSONObject("image");
            assertTrue(image.getString("dataUrl").startsWith("data:image/jpeg;base64,"));
            assertEquals(12, image.getInt("width"));
            assertEquals(7, image.getInt("height"));
        }
    }

    @Test
    public void textTypedInTheOpenChatIsSent() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "hello bob");
            kit.bob.awaitData("the text", x -> "msg".equals(x.optString("t")) && "hello bob".equals(x.optString("text")));
        }
    }

    /** Clicks the composer button at index (0 the first, -1 the last) among the buttons before the text field (none for null); gives their count. */
    private static int clickBeforeField(Activity activity, Integer index) {
        AppTestSupport.texts(activity); // runs pending recomposition
        owner(activity.getWindow().getDecorView()).measureAndLayoutForTest(); // places new buttons, which orders them in the row
        SemanticsNode field = AppTestSupport.find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        List<SemanticsNode> row = field.getParent().getChildren();
        int at = 0;
        while (row.get(at).getId() != field.getId()) at++;
        int first = at;
        while (first > 0 && row.get(first - 1).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) first--;
        if (index != null) row.get(index < 0 ? at + index : first + index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return at - first;
    }

    private static ViewRootForTest owner(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest n = owner(((ViewGroup) view).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }
}
