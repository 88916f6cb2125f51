/*
 * Runs one of four actions, picked by the integer `mode` fixed at construction, each time `a()` is
 * called. The four `Object` fields change meaning from mode to mode and are cast inside the
 * matching branch, so a constructor has to supply objects that fit its mode's casts. Mode 0 clears
 * the shared state and hands a `ToastNotifier` to `y3.C_2.v` with the scope. Mode 1 either opens
 * an audio picker or saves and previews a sound theme. Mode 2 turns the editor's rotation and crop
 * into an `ImageEdit` and passes it to a confirm callback, and mode 3 or any other value runs a
 * callback and then launches a `LaunchToastJob`. Every branch returns `Z2.z_2.a`.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.text.SimpleDateFormat;

import app.chat.SettingsStore;
import app.chat.SoundEffects;
import app.chat.SoundTheme;
import app.chat2.ChatController;
import app.chat2.CloudUser;
import app.chat2.ImageEdit;

public final class ComposerAction implements m3.a_2 {
    public final int mode;
    public final Object payload;
    public final Object stateHolder;
    public final Object target;
    public final Object context;
    public final K.b0_2 valueState;

    /**
     * Builds mode 1. `payload` holds the chosen theme, `stateHolder` receives MIME types, `target`
     * stores the sound pack, `context` plays the preview, and `valueState` holds a `String` that
     * is read to decide whether a picker is needed.
     */
    public ComposerAction(SoundTheme payload, d.f_2 stateHolder, SettingsStore target, Context context, K.b0_2 valueState) {
        this.mode = 1;
        this.payload = payload;
        this.stateHolder = stateHolder;
        this.target = target;
        this.context = context;
        this.valueState = valueState;
    }

    /**
     * General constructor, used for modes 0 and 2. Its argument order differs from the field
     * order, because `valueState` comes second and `mode` comes last.
     */
    public ComposerAction(Object payload, K.b0_2 valueState, Object stateHolder, Object target, Object context, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.valueState = valueState;
        this.stateHolder = stateHolder;
        this.target = target;
        this.context = context;
    }

    /**
     * Builds mode 3. `stateHolder` is a callback that runs before the job, and `payload` is the
     * scope the job is launched on.
     */
    public ComposerAction(m3.a_2 stateHolder, kotlinx.coroutines.CoroutineScope payload, Context context, PendingId target, K.b0_2 valueState) {
        this.mode = 3;
        this.stateHolder = stateHolder;
        this.payload = payload;
        this.context = context;
        this.target = target;
        this.valueState = valueState;
    }

    /**
     * Reads all fields into locals first. The cast that applies to each one depends on the branch
     * chosen below.
     */
    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        Object payload = this.payload;
        Object context = this.context;
        K.b0_2 mutableState = this.valueState;
        Object target = this.target;
        Object stateHolder = this.stateHolder;
        switch (mode) {
            case 0: {
                SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                // Clears the shared state before the notifier is created and launched.
                mutableState.setValue(null);
                CloudUser user = (CloudUser) target;
                Context ctx = (Context) context;
                ChatController viewModel = (ChatController) stateHolder;
                ToastNotifier notifier = new ToastNotifier(viewModel, user, ctx, null);
                y3.C_2.v((kotlinx.coroutines.CoroutineScope) payload, null, null, notifier, 3);
                return unit;
            }
            case 1: {
                SoundTheme custom = SoundTheme.Custom;
                SoundTheme theme = (SoundTheme) payload;
                if (theme == custom && (String) mutableState.getValue() == null) {
                    String[] mimeTypes = {"audio/*"};
                    ((d.f_2) stateHolder).a(mimeTypes);
                } else {
                    ((SettingsStore) target).setSoundPack(theme);
                    SoundEffects.INSTANCE.playPreview((Context) context);
                }
                return unit;
            }
            case 2:
                // Does nothing unless a bitmap is present. The busy flag is set to `TRUE` before
                // `onConfirm` runs and is not reset here, so further calls are ignored while it
                // stays set.
                if ((Bitmap) mutableState.getValue() != null) {
                    K.b0_2 busyState = (K.b0_2) stateHolder;
                    if (!(Boolean) busyState.getValue()) {
                        busyState.setValue(Boolean.TRUE);
                        m3.e_2 onConfirm = (m3.e_2) ((K.b0_2) target).getValue();
                        EditorState editorState = (EditorState) payload;
                        int i1 = editorState.rotation.h();
                        CropRect rect = editorState.getCrop();
                        n3.j_2.e(rect, "crop");
                        // `floorMod` keeps the quarter-turn count in 0..3 even for negative input,
                        // so -1 gives 3 and 5 gives 1.
                        int index2 = Math.floorMod(i1, 4);
                        ImageEdit edit;
                        // No rotation and a full crop give `IDENTITY`, so no crop rectangle is
                        // built.
                        if (index2 == 0 && rect.isFull()) {
                            edit = ImageEdit.IDENTITY;
                        } else {
                            // Clamps each edge into [0, 1]; for example, a left of -0.05 becomes
                            // 0.0 and a bottom of 1.2 becomes 1.0.
                            float left = c4.l_2.w(rect.left, 0.0F, 1.0F);
                            float top = c4.l_2.w(rect.top, 0.0F, 1.0F);
                            float right = c4.l_2.w(rect.getRight(), 0.0F, 1.0F);
                            float bottom = c4.l_2.w(rect.getBottom(), 0.0F, 1.0F);
                            edit = new ImageEdit(left, top, right, bottom, index2);
                        }
                        // The second argument is the `String` in the `context` state, passed
                        // through `v3.m_2.O` and then converted with `toString`.
                        onConfirm.e(edit, v3.m_2.O((String) ((K.b0_2) context).getValue()).toString());
                    }
                }
                return unit;
            // Covers mode 3 and any mode value not listed above.
            default: {
                ((m3.a_2) stateHolder).a();
                PendingId pending = (PendingId) target;
                Context ctx = (Context) context;
                LaunchToastJob job = new LaunchToastJob(mutableState, pending, ctx, null);
                y3.C_2.v((kotlinx.coroutines.CoroutineScope) payload, null, null, job, 3);
                return unit;
            }
        }
    }
}
