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
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.app.ActivityOptionsCompat;
import app.chat.ui.MessageComposables;
import app.chat.ui.P2pViewModel;
import app.chat.ui.ThemeKt;
import app.chat2.CloudKit;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Predicate;
import kotlin.Unit;
import net.meltador.android.AppTestSupport;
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
 * through the Uri. The message bar's camera button (MessageComposables.Content) hands the camera app a Uri; once the camera has written
 * the photo there and returned RESULT_OK, the preview's Send sends it to the peer.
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
        try (CloudKit kit = new CloudKit().openBob()) {
            // the system MediaStore, where the composer asks for the camera's Uri
            Robolectric.setupContentProvider(app.chat.ui.MediaStoreRows.class, "media");
            P2pViewModel p2p = new P2pViewModel(new androidx.lifecycle.SavedStateHandle());
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            // The message bar (MessageComposables.Content) of the chat with bob, in the app's theme.
            S.a_2 bar = new S.a_2(2, (m3.e_2) (composer, changed) -> {
                MessageComposables.Content(kit.cloud, p2p, Modifier.Companion, false, true, null, "", t -> Unit.INSTANCE, null, null, null,
                        () -> Unit.INSTANCE, () -> Unit.INSTANCE, (t, r, at) -> Unit.INSTANCE, t -> Unit.INSTANCE, () -> Unit.INSTANCE, (Composer) composer, 0, 0);
                return Unit.INSTANCE;
            }, true);
            d.c_2.a(activity, new S.a_2(1, (m3.e_2) (composer, changed) -> {
                ThemeKt.Switch(ThemeMode.values()[0], ColorScheme.values()[0], FontChoice.values()[0], 1f, CornerStyle.values()[0], false, false, bar, (K.p_2) composer, 12582912, 0);
                return Unit.INSTANCE;
            }, true));

            // "+" (the first button before the text field), then the camera (now the button right before the field).
            clickBeforeField(activity, 0);
            clickBeforeField(activity, -1);
            ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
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
            SemanticsNode button = find(root(ShadowDialog.getLatestDialog().getWindow().getDecorView()), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && find(n, t -> t.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && t.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals(send)) != null);
            button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

            org.json.JSONObject image = kit.bob.awaitData("the photo", x -> "msg".equals(x.optString("t")) && x.has("image")).getJSONObject("image");
            assertTrue(image.getString("dataUrl").startsWith("data:image/jpeg;base64,"));
            assertEquals(12, image.getInt("width"));
            assertEquals(7, image.getInt("height"));
        }
    }

    /** Clicks the composer button at index (0 the first, -1 the last) among the buttons before the text field. */
    private static void clickBeforeField(Activity activity, int index) {
        AppTestSupport.texts(activity); // runs pending recomposition
        SemanticsNode field = find(root(activity.getWindow().getDecorView()), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        List<SemanticsNode> row = field.getParent().getChildren();
        int at = 0;
        while (row.get(at).getId() != field.getId()) at++;
        int first = at;
        while (first > 0 && row.get(first - 1).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) first--;
        row.get(index < 0 ? at + index : first + index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static SemanticsNode root(View view) {
        if (view instanceof ViewRootForTest) return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode n = root(((ViewGroup) view).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = find(child, match);
            if (n != null) return n;
        }
        return null;
    }
}
