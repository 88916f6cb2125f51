/*
 * Lays out a row holding a save button and a close button, separated by an 8-unit spacer. Each
 * button's click action is cached in a composer slot, read with M() and written with h0(), and is
 * rebuilt only when its keys change. The save action depends on image, context, uiState and
 * viewModel; the close action depends on closeState. The labels come from saveText and closeText
 * through SectionContent on every pass.
 */
package app.chat.ui;

import android.content.Context;

import d0.s_2;

public final class ImageViewerButtons implements m3.f_2 {
    public final kotlinx.coroutines.CoroutineScope image;
    public final Context context;
    public final K.b0_2 uiState;
    public final PendingId viewModel;
    public final K.b0_2 closeState;
    public final m3.a_2 saveLabelProvider;
    public final String saveText;
    public final String closeText;

    public ImageViewerButtons(kotlinx.coroutines.CoroutineScope image, Context context, K.b0_2 uiState, PendingId viewModel, K.b0_2 closeState, m3.a_2 saveLabelProvider, String saveText, String closeText) {
        this.image = image;
        this.context = context;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.closeState = closeState;
        this.saveLabelProvider = saveLabelProvider;
        this.saveText = saveText;
        this.closeText = closeText;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        l.i_2 scope = (l.i_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        ((Number) obj3).intValue();
        n3.j_2.e(scope, "$this$AnimatedVisibility");
        W.n_2 modifierCompanion = W.n_2.a;
        s.k0_2 rowLayout = s.j0_2.b(s.k_2.a, W.b_2.m, composer, 0);
        int compositionLocalId = composer.P;
        K.m0_2 localMap = composer.m();
        W.q modifier = W.a_2.d(composer, modifierCompanion);
        u0.k_2.c.getClass();
        u0.i_2 constructor = u0.j_2.b;
        // Row creation runs in a fixed order: b0(), then l(constructor) when composer.O is true or
        // k0() otherwise, then the W writes for layout, local map and modifier. The q(true) at the
        // end follows this opening.
        composer.b0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        K.d_2.W(composer, rowLayout, u0.j_2.f);
        K.d_2.W(composer, localMap, u0.j_2.e);
        u0.h_2 updater = u0.j_2.g;
        // The updater for compositionLocalId runs when composer.O is true or when the value from
        // M() differs from that id.
        if (composer.O || !n3.j_2.a(composer.M(), compositionLocalId)) {
            j.n_2.k(compositionLocalId, composer, compositionLocalId, updater);
        }
        K.d_2.W(composer, modifier, u0.j_2.d);
        composer.X(851631381);
        kotlinx.coroutines.CoroutineScope imageState = this.image;
        boolean imageChanged = composer.h(imageState);
        Context appCtx = this.context;
        boolean contextChanged = imageChanged | composer.h(appCtx);
        K.b0_2 index = this.uiState;
        // The checks are joined with | rather than ||, so all four composer calls run on every
        // pass, whichever one already reported a change.
        boolean key1 = contextChanged | composer.f(index);
        PendingId viewModel = this.viewModel;
        boolean key2 = key1 | composer.f(viewModel);
        Object saveSlot = composer.M();
        K.V_2 emptySlot = K.l_2.a;
        // A new ComposerAction replaces the slot when any key changed or the slot holds the
        // K.l_2.a marker. saveLabelProvider is not a key, so a new provider on its own keeps the
        // cached action.
        if (key2 || saveSlot == emptySlot) {
            saveSlot = new ComposerAction(this.saveLabelProvider, imageState, appCtx, viewModel, index);
            composer.h0(saveSlot);
        }
        m3.a_2 onSave = (m3.a_2) saveSlot;
        composer.q(false);
        float buttonSize = 44;
        W.q buttonModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, buttonSize);
        long baseColor = s_2.b;
        // Both buttons use the base colour at 0.45 through s_2.b and the same y.e_2.a shape; they
        // differ in their tags, image_viewer_save and image_viewer_close.
        long background = s_2.b(0.45F, baseColor);
        y.d_2 shape = y.e_2.a;
        W.q testTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(buttonModifier, background, shape), "image_viewer_save");
        H.J0_2.f(onSave, testTag, false, null, null, S.f_2.b(-1360725217, new SectionContent(this.saveText, 5), composer), composer, 196608, 28);
        s.o_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 8), composer, 6);
        composer.X(851646936);
        K.b0_2 overlayState = this.closeState;
        boolean closeChanged = composer.f(overlayState);
        Object closeSlot = composer.M();
        // The close action is an OnFileLoaded with kind 18 over closeState, rebuilt only when
        // closeState changes or the slot is empty.
        if (closeChanged || closeSlot == emptySlot) {
            closeSlot = new OnFileLoaded(18, overlayState);
            composer.h0(closeSlot);
        }
        m3.a_2 onClose = (m3.a_2) closeSlot;
        composer.q(false);
        W.q closeButtonModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, buttonSize);
        W.q closeBackground = androidx.compose.foundation.a_2.a(closeButtonModifier, s_2.b(0.45F, baseColor), shape);
        W.q testTag2 = androidx.compose.ui.platform.a_2.a(closeBackground, "image_viewer_close");
        H.J0_2.f(onClose, testTag2, false, null, null, S.f_2.b(-911906360, new SectionContent(this.closeText, 6), composer), composer, 196608, 28);
        composer.q(true);
        return Z2.z_2.a;
    }
}
