/*
 * Provides two three-argument content lambdas in one class: mode fixes which branch d runs, and
 * data holds the single captured value, whose type depends on mode. Mode 0 expects data to be a
 * Z2.j_2 and renders a text built from its d and e fields. Any other mode expects an
 * AppUpdateInfo, which may be null, and renders a label inside an OutlinedButton row scope. Both
 * branches return Z2.z_2.a.
 */
package app.chat.ui;

import app.chat2.AppUpdateInfo;
import d0.s_2;

/**
 * Content lambdas chosen by {@code mode}: 0 draws the image viewer counter, 1 draws the label of an
 * outlined button.
 */
public final class ComposeContentLambda implements m3.f_2 {
    /**
     * Each branch casts this value to its own type: Z2.j_2 for mode 0 and AppUpdateInfo otherwise.
     * A value of the wrong type throws ClassCastException inside d.
     */
    public final Object data;
    public final int mode;

    public ComposeContentLambda(Object obj, int i) {
        this.mode = i;
        this.data = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Object obj4 = this.data;
        switch (i) {
            case 0:
                l.i_2 animatedVisibilityScope = (l.i_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                ((Number) obj3).intValue();
                n3.j_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The d and e fields of the captured Z2.j_2 fill the format arguments of the
                // string resource, in that order.
                String stringResource = t1.i_2.d(
                        2131558870,
                        new Object[] {((Z2.j_2) obj4).d, ((Z2.j_2) obj4).e},
                        composer);
                long j = s_2.c;
                // The modifier chain is labelled with the string "image_viewer_counter". The text
                // style passes the OpenType "tnum" feature, so every digit takes the same width
                // and the text keeps its width as the numbers change.
                H.T2_2.b(
                        stringResource,
                        androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.b_2.j(
                                        androidx.compose.foundation.a_2.a(
                                                W.n_2.a,
                                                s_2.b(0.45f, s_2.b),
                                                y.e_2.a),
                                        10,
                                        4),
                                "image_viewer_counter"),
                        j,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        new D0.J_2(
                                0L,
                                m0.c_2.X(13),
                                null,
                                null,
                                "tnum",
                                0L,
                                null,
                                0,
                                0L,
                                null,
                                null,
                                16777149),
                        composer,
                        384,
                        1572864,
                        65528);
                return Z2.z_2.a;
            default:
                s.l0_2 rowScope = (s.l0_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                n3.j_2.e(rowScope, "$this$OutlinedButton");
                // The branch skips drawing only when changed has bit 16 set, has bit 1 clear, and
                // composer2.D() returns true. For example, changed = 16 gives 16 & 17 = 16, so it
                // may skip, while changed = 17 gives 17 and always draws.
                if ((changed & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    // The label resource depends only on whether update info was captured:
                    // 2131558782 when it is non-null and 2131558784 when it is null.
                    H.T2_2.b(
                            t1.i_2.c(((AppUpdateInfo) obj4) != null ? 2131558782 : 2131558784, composer2),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            0,
                            0,
                            131070);
                }
                return Z2.z_2.a;
        }
    }
}
