/*
 * Builds the image editor panel when e is called with a composer and change flags. It emits a
 * column holding an image area, then a toolbar slot built from captionState, enabled and
 * editorState, then a row with the caption input bound to textState and a send button that runs
 * onSend. The image area appears only while editorState is active and imageState holds a non-null
 * Bitmap. The enabled flag picks the send button's color alpha and also reaches its click modifier
 * and the toolbar.
 */
package app.chat.ui;

import android.graphics.Bitmap;


import app.ui.ActionRunner;
import app.chat2.PeerActionLambda;

import d0.s_2;

public final class ImageEditorContent implements m3.e_2 {
    public final boolean enabled;
    public final m3.a_2 onSend;
    public final b0.o_2 style;
    public final EditorState editorState;
    public final K.b0_2 imageState;
    public final K.b0_2 captionState;
    public final K.b0_2 textState;

    /**
     * Constructor arguments arrive in a different order from the fields: the second state is the
     * image, the third the caption and the fifth the text.
     */
    public ImageEditorContent(EditorState editorState, K.b0_2 mutableState, K.b0_2 mutableState2, boolean bl, K.b0_2 mutableState3, m3.a_2 function0, b0.o_2 textStyle) {
        this.editorState = editorState;
        this.imageState = mutableState;
        this.captionState = mutableState2;
        this.enabled = bl;
        this.textState = mutableState3;
        this.onSend = function0;
        this.style = textStyle;
    }

    @Override
    public final Object e(Object object, Object object2) {
        K.p_2 composer = (K.p_2) object;
        // The body is skipped through composer.R() only when the low two bits of the flags equal 2
        // and composer.D() is true; e.g. flags 2 may skip, while flags 0 or 3 always draw.
        if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.n_2 modifierCompanion = W.n_2.a;
            W.q fillElement = androidx.compose.foundation.layout.c_2.a;
            W.q paddedModifier = androidx.compose.foundation.layout.b_2.i(fillElement, 12);
            s.b_2 arrangement = s.k_2.a;
            float spacing = 8;
            s.w_2 columnPolicy = s.u_2.a(new s.h_2(spacing), W.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnModifier = W.a_2.d(composer, paddedModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            // Node emit sequence, repeated for the row and the send box: composer.b0(), then
            // composer.l(nodeFactory) if composer.O is true, else composer.k0(), then policy,
            // locals, key hash and modifier written through K.d_2.W. The key hash is written only
            // when inserting or when composer.M() differs from it.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, columnPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, columnLocals, setLocals);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), columnKeyHash)) {
                j.n_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, columnModifier, setModifier);
            // This group is closed by composer.endGroupCompat() after the image block, not by
            // composer.q(false), and wraps both the active and inactive paths.
            composer.X(-2129810114);
            EditorState editorState = this.editorState;
            boolean active = editorState.isActive();
            K.V_2 emptySlot = K.l_2.a;
            // Both conditions are needed: an active editor with a null bitmap, or an inactive one
            // with a bitmap, draws no image area.
            if (active) {
                float thumbnailSize = ImageDefaults.thumbnailSize;
                K.b0_2 imageState = this.imageState;
                if ((Bitmap) imageState.getValue() != null) {
                    String imageDescription = t1.i_2.c(2131558864, composer);
                    composer.X(-2129800949);
                    // The semantics block, PeerActionLambda code 11, is rebuilt only when
                    // composer.f reports the description changed or composer.M() returns
                    // emptySlot; otherwise the stored block is reused.
                    boolean descriptionChanged = composer.f(imageDescription);
                    Object imageSemantics = composer.M();
                    if (descriptionChanged || imageSemantics == emptySlot) {
                        imageSemantics = new PeerActionLambda(imageDescription, 11);
                        composer.h0(imageSemantics);
                    }
                    m3.c_2 imageSemanticsBlock = (m3.c_2) imageSemantics;
                    composer.q(false);
                    s.J_2.a(B0.l_2.a(modifierCompanion, false, imageSemanticsBlock), new s.h_2(spacing), new s.h_2(spacing), 0, 0, null,
                            S.f_2.b(-1403327321, new ComposeSlotLambda(editorState, imageState, 7), composer), composer, 1573296, 56);
                }
            }
            composer.endGroupCompat();
            boolean enabled = this.enabled;
            // The toolbar slot is drawn whether or not the editor is active; EditorToolbarContent
            // gets captionState, enabled and editorState.
            s.J_2.a(null, new s.h_2(spacing), new s.h_2(spacing), 0, 0, null,
                    S.f_2.b(-247510964, new EditorToolbarContent(this.captionState, enabled, editorState), composer), composer, 1573296, 57);
            s.k0_2 rowPolicy = s.j0_2.b(new s.h_2(spacing), W.b_2.o, composer, 54);
            int rowKeyHash = composer.P;
            K.m0_2 rowLocals = composer.m();
            W.q rowModifier = W.a_2.d(composer, fillElement);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, setPolicy);
            K.d_2.W(composer, rowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                j.n_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K.d_2.W(composer, rowModifier, setModifier);
            float thumbnailSize = ImageDefaults.thumbnailSize;
            K.b0_2 textState = this.textState;
            String string = (String) textState.getValue();
            composer.X(-1298818614);
            // The handler, StateUpdater code 23, is keyed on the textState object itself, not on
            // the text string read just above.
            boolean textChanged = composer.f(textState);
            Object onTextChange = composer.M();
            if (textChanged || onTextChange == emptySlot) {
                onTextChange = new StateUpdater(23, textState);
                composer.h0(onTextChange);
            }
            m3.c_2 onTextChangeBlock = (m3.c_2) onTextChange;
            composer.q(false);
            W.q inputModifier = s.l0_2.a();
            b0.o_2 style = this.style;
            m3.a_2 onSend = this.onSend;
            ImageDefaults.CaptionInput(string, onTextChangeBlock, onSend, style, inputModifier, composer, 3072);
            String sendDescription = t1.i_2.c(2131558867, composer);
            W.q sendModifier = c4.d_2.l(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 48), y.e_2.a);
            K.W0_2 localColors = H.b0_2.a;
            // s_2.b receives 1.0 when enabled and 0.38 otherwise, together with color field a from
            // localColors.
            W.q background = androidx.compose.foundation.a_2.a(sendModifier, s_2.b(enabled ? 1.0F : 0.38F, ((H.Z_2) composer.k(localColors)).a), d0.J_2.a);
            B0.g_2 role = new B0.g_2(0);
            composer.X(-1298794927);
            boolean sendChanged = composer.f(onSend);
            Object onClick = composer.M();
            if (sendChanged || onClick == emptySlot) {
                // onClick is an ActionRunner around onSend with code 6, rebuilt only when onSend
                // changes or the slot holds emptySlot.
                onClick = new ActionRunner(onSend, 6);
                composer.h0(onClick);
            }
            m3.a_2 onClickBlock = (m3.a_2) onClick;
            composer.q(false);
            // The same enabled flag that chose the alpha also goes to
            // androidx.compose.foundation.a_2.d, along with the role and onClick.
            W.q clickable = androidx.compose.foundation.a_2.d(background, enabled, null, role, onClickBlock, 2);
            composer.X(-1298793175);
            boolean sendDescriptionChanged = composer.f(sendDescription);
            Object sendSemantics = composer.M();
            if (sendDescriptionChanged || sendSemantics == emptySlot) {
                sendSemantics = new PeerActionLambda(sendDescription, 12);
                composer.h0(sendSemantics);
            }
            m3.c_2 sendSemanticsBlock = (m3.c_2) sendSemantics;
            composer.q(false);
            // The semantics block is added to the clickable modifier first, then the string
            // "image_editor_send" is attached on top through androidx.compose.ui.platform.a_2.a.
            W.q tagged = androidx.compose.ui.platform.a_2.a(B0.l_2.a(clickable, false, sendSemanticsBlock), "image_editor_send");
            s0.F boxPolicy = s.o_2.e(W.b_2.h, false);
            int boxKeyHash = composer.P;
            K.m0_2 boxLocals = composer.m();
            W.q boxModifier = W.a_2.d(composer, tagged);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, boxPolicy, setPolicy);
            K.d_2.W(composer, boxLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), boxKeyHash)) {
                j.n_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            K.d_2.W(composer, boxModifier, setModifier);
            H.x0_2.a(c4.d_2.y(), null, null, ((H.Z_2) composer.k(localColors)).b, composer, 48, 4);
            // The three q(true) calls close the box, the row and the column, in reverse order of
            // opening.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        return Z2.z_2.a;
    }
}
