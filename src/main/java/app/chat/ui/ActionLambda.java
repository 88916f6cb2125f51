/*
 * Packs three unrelated callbacks into one class, and the constructor that is called fixes kind to
 * choose among them. Kind 0 builds a DraftSaveOnDispose from a ChatController and five state
 * holders. Kind 1 puts a picked emoji into a text field value. Kind 2 draws an image on a canvas,
 * placed by a viewport pose. The generic slots first to fifth, plus state, mean different things
 * per kind, and g casts them back to match.
 */
package app.chat.ui;

import app.chat2.ChatController;

public final class ActionLambda implements m3.c_2 {
    /**
     * Set only by the constructors to 0, 1 or 2; g handles 2 in its default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final K.b0_2 state;

    /**
     * Kind 1: first is the current field value and second its text. third gets the new text,
     * fourth is invoked with no argument, and fifth has its P2P panel hidden.
     */
    public ActionLambda(J0.z_2 first, String second, m3.c_2 third, m3.a_2 fourth, P2pViewModel fifth, K.b0_2 state) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
    }

    /**
     * Kind 0: the five holders go into state and second to fifth in the order they are passed on
     * to DraftSaveOnDispose.
     */
    public ActionLambda(ChatController first, K.b0_2 state, K.b0_2 second, K.b0_2 third, K.b0_2 fourth, K.b0_2 fifth) {
        this.kind = 0;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 2: a null image makes drawing a no-op. state holds the pose, and third to fifth supply
     * the x offset, y offset and alpha, each read through h().
     */
    public ActionLambda(d0.e_2 first, Viewport second, K.b0_2 state, K.e0_2 third, K.e0_2 fourth, K.e0_2 fifth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * obj is the DisposableEffect receiver for kind 0, the picked emoji string for kind 1, and the
     * canvas draw scope for kind 2.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                // The receiver is only null-checked; it is not used further.
                n3.j_2.e((K.I_2) obj, "$this$DisposableEffect");
                K.b0_2 state = this.state;
                K.b0_2 second = (K.b0_2) this.second;
                K.b0_2 third = (K.b0_2) this.third;
                K.b0_2 fourth = (K.b0_2) this.fourth;
                K.b0_2 fifth = (K.b0_2) this.fifth;
                ChatController controller = (ChatController) this.first;
                return new DraftSaveOnDispose(controller, state, second, third, fourth, fifth);
            }
            case 1: {
                String emoji = (String) obj;
                n3.j_2.e(emoji, "emoji");
                // b of the field value packs the selection; start and end are read from it and
                // given with the emoji to v3.m_2.G to build the new text.
                long selection = ((J0.z_2) this.first).b;
                int start = D0.I_2.e(selection);
                int end = D0.I_2.d(selection);
                String string = v3.m_2.G((String) this.second, start, end, emoji).toString();
                int selectionStart = D0.I_2.e(selection);
                // The caret lands just after the emoji: with a selection starting at 3 and a
                // 2-char emoji, cursor is 5 and both ends of the new range are 5.
                int cursor = emoji.length() + selectionStart;
                long range = c4.d_2.d(cursor, cursor);
                J0.z_2 newValue = new J0.z_2(range, string, 4);
                // The state is written before the callbacks run, and then the text callback, the
                // fourth callback and setShowP2P(false) follow in that order.
                this.state.setValue(newValue);
                ((m3.c_2) this.third).g(string);
                ((m3.a_2) this.fourth).a();
                ((P2pViewModel) this.fifth).setShowP2P(false);
                return Z2.z_2.a;
            }
            default: {
                K.e0_2 offsetX = (K.e0_2) this.third;
                K.e0_2 offsetY = (K.e0_2) this.fourth;
                K.e0_2 alpha = (K.e0_2) this.fifth;
                f0.d_2 drawScope = (f0.d_2) obj;
                n3.j_2.e(drawScope, "$this$Canvas");
                d0.e_2 image = (d0.e_2) this.first;
                // Nothing is drawn while the image is null or the viewport is not valid, and the
                // result is the same either way.
                if (image != null) {
                    Viewport viewport = (Viewport) this.second;
                    if (viewport.isValid()) {
                        ViewerPose pose = viewport.resolvePose((ViewerPose) this.state.getValue());
                        R3.n1_2 drawContext = drawScope.Z();
                        // drawContext and previousSize are passed to j.n_2.n on every exit,
                        // whether normal or by exception, pairing with the f().g() call on the
                        // next line.
                        long previousSize = drawContext.i();
                        drawContext.f().g();
                        W2.c_2 transform;
                        float width;
                        try {
                            transform = (W2.c_2) drawContext.a;
                            // The translation adds the pose pan to the offsets; panX 10 plus an x
                            // offset of 5 moves by 15.
                            transform.w(pose.panX + offsetX.h(), pose.panY + offsetY.h());
                            width = viewport.width;
                        } catch (Throwable error) {
                            j.n_2.n(drawContext, previousSize);
                            throw error;
                        }
                        float scale = pose.scale;
                        // Scale maps the image to the viewport size times the pose scale: a
                        // 200-wide viewport at scale 1.5 over a 100-pixel-wide image gives 300 /
                        // 100 = 3.
                        float scaledWidth = width * scale;
                        try {
                            transform.t(scaledWidth / image.a.getWidth(), viewport.height * scale / image.a.getHeight(), 0L);
                            f0.d_2.A(drawScope, image, 0L, 0L, 0L, 0L, alpha.h(), null, 2, 478);
                        } catch (Throwable error) {
                            j.n_2.n(drawContext, previousSize);
                            throw error;
                        }
                        j.n_2.n(drawContext, previousSize);
                        return Z2.z_2.a;
                    }
                }
                return Z2.z_2.a;
            }
        }
    }
}
