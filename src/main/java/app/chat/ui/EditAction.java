/*
 * Runs one of two two-argument actions picked by kind, reachable through both e and invoke. Kind 0
 * builds a SendEditedImageBlock for the active peer and hands it to y3.C_2.v with viewModel.scope
 * and y3.K_2.b, then replaces the captionState list with a3.n_2.g0(1, list). Any other kind
 * interpolates linearly between two ViewerPose values by a fraction and stores the result in
 * captionState.
 */
package app.chat.ui;

import android.net.Uri;

import app.chat2.CaptionUtil;
import app.chat2.ChatController;
import app.chat2.ImageEdit;
import app.chat.model.SendEditedImageBlock;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditAction implements m3.e_2 {
    public final int kind;
    public final Object content1;
    public final Object content2;
    public final K.b0_2 captionState;

    public EditAction(Object content1, Object content2, K.b0_2 captionState, int kind) {
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
        this.captionState = captionState;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ImageEdit edit = (ImageEdit) p1;
                String caption = (String) p2;
                Intrinsics.checkNotNullParameter(edit, "edit");
                Intrinsics.checkNotNullParameter(caption, "caption");
                ChatController viewModel = (ChatController) content1;
                viewModel.getClass();
                Uri imageUri = (Uri) content2;
                String sessionId = (String) viewModel.activePeer.getValue();
                // With no active peer nothing is built or handed on, yet the captionState list is
                // still replaced below.
                if (sessionId != null) {
                    String suffix = viewModel.context.getString(2131558614);
                    Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                    // The resource string from the context is the second argument to
                    // CaptionUtil.captionOrDefault, next to the typed caption.
                    String fullCaption = CaptionUtil.captionOrDefault(caption, suffix);
                    kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = y3.K_2.b;
                    SendEditedImageBlock block = new SendEditedImageBlock(viewModel, imageUri, edit, sessionId,
                            fullCaption, null);
                    y3.C_2.v(viewModel.scope, backgroundDispatcher, null, block, 2);
                }
                K.b0_2 pending = captionState;
                pending.setValue(a3.n_2.g0(1, (List) pending.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                // t is the interpolation fraction; the second Float is only unboxed, so a null
                // there still throws.
                float t = (Float) p1;
                ((Float) p2).floatValue();
                ViewerPose from = (ViewerPose) content1;
                Intrinsics.checkNotNullParameter(from, "from");
                ViewerPose to = (ViewerPose) content2;
                Intrinsics.checkNotNullParameter(to, "to");
                // Each field moves as from + (to - from) * t; for example, scale 1 to 3 at t 0.25
                // gives 1.5. A t outside 0 to 1 is not clamped here and extrapolates.
                ViewerPose position = new ViewerPose(
                    from.scale + ((to.scale - from.scale) * t),
                    from.panX + ((to.panX - from.panX) * t),
                    from.panY + ((to.panY - from.panY) * t)
                );
                // In this branch the same holder receives a ViewerPose rather than a list.
                captionState.setValue(position);
                return Unit.INSTANCE;
            }
        }
    }
}
