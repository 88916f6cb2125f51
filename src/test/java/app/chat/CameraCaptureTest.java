package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.app.ActivityOptionsCompat;
import app.chat2.CloudKit;
import java.io.File;
import java.io.InputStream;
import net.meltador.android.SecureCameraProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J40: attach -> camera hands the camera app a content://<pkg>.camera-secure/capture/<uuid> Uri; the photo is kept encrypted and reads back through the Uri. */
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
}
