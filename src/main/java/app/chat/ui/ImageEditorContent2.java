/*
 * Builds the image editor screen for one composition pass. Two focus requesters and several
 * handlers are kept in composer slots and rebuilt only when their inputs report a change. An
 * effect is given enabled as its key together with a ConditionalInvokeContinuation. A column node
 * is then emitted whose modifier carries the background, insets, semantics, the "image_editor"
 * string, focus and key handling. Inside it sit a stage box drawn by ImageStageContent and a
 * surface drawn by ImageEditorContent, which shares editorState, imageState and captionState with
 * the stage and key handler.
 */
package app.chat.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import app.chat2.PeerActionLambda;

public final class ImageEditorContent2 implements m3.e_2 {
    public final boolean enabled;
    public final String imagePath;
    public final K.b0_2 captionState;
    public final EditorState editorState;
    public final K.b0_2 imageState;
    public final K.b0_2 textState;
    public final K.b0_2 style;
    public final m3.a_2 onSend;

    public ImageEditorContent2(boolean enabled, String imagePath, K.b0_2 captionState, EditorState editorState, K.b0_2 imageState, K.b0_2 textState, K.b0_2 style, m3.a_2 onSend) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.captionState = captionState;
        this.editorState = editorState;
        this.imageState = imageState;
        this.textState = textState;
        this.style = style;
        this.onSend = onSend;
    }

    @Override // m3.e_2
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        int changedBits = ((Number) obj2).intValue() & 3;
        Z2.z_2 unit = Z2.z_2.a;
        // When the low two bits of the second argument equal 2 and composer.D() is true, only
        // composer.R() runs and nothing is built.
        if (changedBits == 2 && composer.D()) {
            composer.R();
        } else {
            b0.g_2 focusManager = (b0.g_2) composer.k(v0.j0_2.g);
            composer.X(-1259907192);
            // Slot pattern used throughout: if composer.M() returns emptySlot, or a key reports a
            // change, a new object is built and handed to h0; otherwise the stored one is reused.
            // Each X call is closed by q(false) right after, and the pairs must stay balanced.
            Object remembered = composer.M();
            K.V_2 emptySlot = K.l_2.a;
            if (remembered == emptySlot) {
                remembered = new b0.o_2();
                composer.h0(remembered);
            }
            b0.o_2 focusRequester = (b0.o_2) remembered;
            Object remembered2 = B1.s_2.d(composer, false, -1259905368);
            if (remembered2 == emptySlot) {
                remembered2 = new b0.o_2();
                composer.h0(remembered2);
            }
            // focusRequester is later attached to the outer column, while textFocusRequester goes
            // to ImageEditorContent; the continuation receives both.
            b0.o_2 textFocusRequester = (b0.o_2) remembered2;
            composer.q(false);
            // keyboard != 1 means a hardware keyboard is present
            boolean hasHardwareKeyboard = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).keyboard != 1;
            boolean enabled = this.enabled;
            Boolean effectKey = enabled;
            composer.X(-1259893269);
            boolean keyboardChanged = composer.g(hasHardwareKeyboard);
            // The continuation is rebuilt when either hasHardwareKeyboard or enabled changes. Both
            // g calls run on every pass because | does not short-circuit.
            boolean changed = composer.g(enabled) | keyboardChanged;
            Object remembered3 = composer.M();
            if (changed || remembered3 == emptySlot) {
                ConditionalInvokeContinuation continuation = new ConditionalInvokeContinuation(hasHardwareKeyboard, this.enabled, textFocusRequester, focusRequester, null);
                composer.h0(continuation);
                remembered3 = continuation;
            }
            m3.e_2 effect = (m3.e_2) remembered3;
            composer.q(false);
            // enabled serves as the effect's key here, boxed as a Boolean.
            K.d_2.f(composer, effectKey, effect);
            W.n_2 modifierCompanion = W.n_2.a;
            W.q background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    d0.s_2.b(0.92F, d0.s_2.b), d0.J_2.a);
            WeakHashMap insetsByView = s.t0_2.v;
            W.q withInsets = s.v0_2.a(background, s.b_2.e(composer).k);
            composer.X(-1259881804);
            String imagePath = this.imagePath;
            boolean pathChanged = composer.f(imagePath);
            Object remembered4 = composer.M();
            // The semantics lambda depends only on imagePath, so a new path replaces it and an
            // unchanged path keeps the stored one.
            if (pathChanged || remembered4 == emptySlot) {
                remembered4 = new PeerActionLambda(imagePath, 9);
                composer.h0(remembered4);
            }
            m3.c_2 semantics = (m3.c_2) remembered4;
            composer.q(false);
            // Wraps withInsets from the inside out: the semantics lambda with false, the
            // "image_editor" string, focusRequester, then d_2.a with true. The key handler is
            // added on the outside at the next step.
            W.q focusable = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.a(androidx.compose.ui.platform.a_2.a(B0.l_2.a(withInsets,
                    false, semantics), "image_editor"), focusRequester), true, null);
            composer.X(-1259873512);
            K.b0_2 captionState = this.captionState;
            boolean captionChanged = composer.f(captionState);
            Object remembered5 = composer.M();
            // The key handler is rebuilt only when captionState reports a change; the same
            // captionState later goes to ImageEditorContent.
            if (captionChanged || remembered5 == emptySlot) {
                remembered5 = new CaptionKeyHandler(captionState, 2);
                composer.h0(remembered5);
            }
            m3.c_2 keyHandler = (m3.c_2) remembered5;
            composer.q(false);
            W.q withKeys = androidx.compose.ui.input.key.a_2.b(focusable, keyHandler);
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
            int compoundKey = composer.P;
            K.m0_2 locals = composer.m();
            W.q materialized = W.a_2.d(composer, withKeys);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            // This opens the column node; the composer.q(true) at the end of the branch closes it,
            // so the stage and surface calls between them are placed inside the column.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, columnPolicy, u0.j_2.f);
            K.d_2.W(composer, locals, u0.j_2.e);
            u0.h_2 setCompoundKey = u0.j_2.g;
            // The compound key is written while inserting, or when the stored slot differs from
            // compoundKey.
            if (composer.O || !n3.j_2.a(composer.M(), compoundKey)) {
                j.n_2.k(compoundKey, composer, compoundKey, setCompoundKey);
            }
            K.d_2.W(composer, materialized, u0.j_2.d);
            W.q stage = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.i(s.x_2.b(modifierCompanion)
                    .h(androidx.compose.foundation.layout.c_2.a), 12), "image_editor_stage");
            composer.X(1797061213);
            boolean focusManagerChanged = composer.h(focusManager);
            Object remembered6 = composer.M();
            // The pointer handler depends only on focusManager and is installed on the stage with
            // unit as its key.
            if (focusManagerChanged || remembered6 == emptySlot) {
                remembered6 = new FocusManagerPointerInput(focusManager, null);
                composer.h0(remembered6);
            }
            m3.e_2 pointerHandler = (m3.e_2) remembered6;
            composer.q(false);
            W.q stageWithInput = o0.w_2.a(stage, unit, pointerHandler);
            W.i_2 alignment = W.b_2.h;
            K.b0_2 imageState = this.imageState;
            EditorState editorState = this.editorState;
            K.b0_2 textState = this.textState;
            s.c_2.a(stageWithInput, alignment, false, S.f_2.b(-451963306, new ImageStageContent(editorState, imageState, textState, 2), composer), composer, 3120, 4);
            K.W0_2 colorsLocal = H.b0_2.a;
            // Both colors come from the same colors local, fields p and q, and are passed to the
            // surface as its two color arguments.
            long containerColor = ((H.Z_2) composer.k(colorsLocal)).p;
            long contentColor = ((H.Z_2) composer.k(colorsLocal)).q;
            boolean enabled2 = this.enabled;
            K.b0_2 style = this.style;
            m3.a_2 onSend = this.onSend;
            H.K2_2.a(null, null, containerColor, contentColor, 0.0F, 0.0F, null, S.f_2.b(1912849969, new ImageEditorContent(editorState, imageState, captionState, enabled2, style, onSend, textFocusRequester), composer),
                    composer, 12582912, 115);
            composer.q(true);
        }
        // unit is returned on both the skip path and the build path.
        return unit;
    }
}
