/*
 * Three-argument composable content with two uses, chosen by the constructor. Kind 0 is
 * AnimatedVisibility content that shows a Banner for the CloudFailure held in the state, if there
 * is one. Kind 1 is Button content whose label depends on loading and on the Boolean held in the
 * state. The same field therefore holds a CloudFailure for kind 0 and a Boolean for kind 1.
 */
package app.chat.ui;

import app.chat2.CloudFailure;

import java.text.SimpleDateFormat;

public final class VisibilityButtonContent implements m3.f_2 {
    public final int kind;
    public final K.b0_2 visibleState;
    public final boolean loading;

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                l.i_2 $this$AnimatedVisibility = (l.i_2) obj;
                K.p_2 $composer2 = (K.p_2) obj2;
                ((Number) obj3).intValue();
                n3.j_2.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                CloudFailure failure = (CloudFailure) this.visibleState.getValue();
                // A null failure renders nothing inside the visibility block.
                if (failure != null) {
                    ScreenSupport.Banner(failure, this.loading, $composer2, 0);
                }
                return Z2.z_2.a;
            default:
                s.l0_2 $this$Button = (s.l0_2) obj;
                K.p_2 $composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n3.j_2.e($this$Button, "$this$Button");
                // 17 masks bits 0 and 4; for example, 16 & 17 == 16. When D() is also true, only
                // R() runs.
                if ((intValue & 17) == 16 && $composer.D()) {
                    $composer.R();
                } else {
                    int groupKey;
                    int stringRes;
                    // loading takes priority; otherwise the Boolean in the state picks one of two
                    // labels, each in its own group.
                    if (this.loading) {
                        groupKey = 1776764073;
                        stringRes = 2131558539;
                    } else {
                        SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                        // Unboxing needs a non-null Boolean in the state; null throws
                        // NullPointerException.
                        if ((Boolean) this.visibleState.getValue()) {
                            groupKey = 1776766126;
                            stringRes = 2131558678;
                        } else {
                            groupKey = 1776767787;
                            stringRes = 2131558632;
                        }
                    }
                    H.T2_2.b(B1.s_2.g($composer, groupKey, stringRes, $composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Z2.z_2.a;
        }
    }

    /**
     * Argument order picks the kind: (state, loading) makes kind 0, and (loading, state) makes
     * kind 1.
     */
    public VisibilityButtonContent(K.b0_2 mutableState, boolean loading) {
        this.kind = 0;
        this.visibleState = mutableState;
        this.loading = loading;
    }

    public VisibilityButtonContent(boolean loading, K.b0_2 mutableState) {
        this.kind = 1;
        this.loading = loading;
        this.visibleState = mutableState;
    }
}
