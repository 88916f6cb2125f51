/*
 * Moves data between two state holders in response to a callback that takes one argument, with the
 * behaviour chosen by variant. Variant 0 takes a pending Uri from the source, clears the source,
 * and appends the Uri to the target list only when the boolean input is true. Any other variant
 * writes the input text to the target, shortened by CaptionUtil.truncateCaption when the source
 * message has an image.
 */
package app.chat.ui;

import android.net.Uri;

import app.chat2.CaptionUtil;
import app.chat2.CloudMessage;
import java.text.SimpleDateFormat;
import java.util.List;

public final class InputChangeHandler implements m3.c_2 {
    public final int variant;
    public final K.b0_2 sourceState;
    public final K.b0_2 targetState;

    public InputChangeHandler(K.b0_2 sourceState, K.b0_2 targetState, int variant) {
        this.variant = variant;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object g(Object input) {
        String result;
        Z2.z_2 unit = Z2.z_2.a;
        K.b0_2 target = this.targetState;
        K.b0_2 source = this.sourceState;
        switch (this.variant) {
            case 0:
                boolean booleanValue = (Boolean) input;
                Uri uri = (Uri) source.getValue();
                // The source is cleared before the input is checked, so a false input still drops
                // the pending Uri.
                source.setValue(null);
                if (booleanValue && uri != null) {
                    target.setValue(a3.n_2.s0((List) target.getValue(), uri));
                }
                return unit;
            default:
                String text = (String) input;
                n3.j_2.e(text, "it");
                SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                CloudMessage cloudMessage = (CloudMessage) source.getValue();
                // If the message is null, or its image is null, the text is written to the target
                // unchanged.
                if ((cloudMessage != null ? cloudMessage.image : null) != null) {
                    result = CaptionUtil.truncateCaption(text);
                } else {
                    result = text;
                }
                target.setValue(result);
                return unit;
        }
    }
}
