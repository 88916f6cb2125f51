/*
 * Covers sending a picture from the open chat. One path attaches a gallery row, types a caption in
 * the preview, ticks File and sends. Bob must then receive a file offer with a positive size and a
 * separate caption message with no image field. The other path gives sendImage a file that is not
 * a valid image and waits for a message line from the app.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.chat.ui.MediaStoreRows;
import java.io.File;
import java.util.List;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J39: a gallery picture with the preview's File tick goes to the open chat as a file, its caption as a message; one that cannot be read is not sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendImageTest {
    @Test
    public void fileTickSendsTheGalleryPictureAsAFileAndTheCaption() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            View preview = AppTestSupport.attachFile(activity, MediaStoreRows.picture(12, 7));
            // The preview's caption and File tick, then Send.
            AppTestSupport.find(preview, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()))
                    .getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("look", List.of(), List.of()));
            // The File tick is the only toggleable node in the preview.
            AppTestSupport.find(preview, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()))
                    .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            AppTestSupport.click(preview, activity.getString(R.string.surface_send));
            JSONObject offer = kit.bob.awaitData("the file", x -> "file-offer".equals(x.optString("t")));
            // A positive size shows the picture's bytes were read and offered.
            assertTrue(offer.getLong("size") > 0);
            // No image field shows the caption went out as a plain message and not with the
            // picture inline.
            kit.bob.awaitData("the caption", x -> "msg".equals(x.optString("t")) && "look".equals(x.optString("text")) && !x.has("image"));
        }
    }

    @Test
    public void unreadablePictureSendsNothingAndSaysSo() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            File junk = new File(kit.cloud.appContext.getCacheDir(), "junk.png");
            // Three bytes are not a decodable PNG.
            java.nio.file.Files.write(junk.toPath(), new byte[]{1, 2, 3});
            kit.cloud.sendImage(Uri.fromFile(junk), "", false);
            // The test passes once that string appears as a line, with nothing sent in between.
            kit.awaitLine(kit.cloud.appContext.getString(2131558596));
        }
    }
}
