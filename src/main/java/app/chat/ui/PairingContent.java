/*
 * Draws a pairing screen through two levels of the same class. Any variant other than 0 calls
 * H.K2_2.a with an inner PairingContent whose variant is 0, and that inner copy lays out a column.
 * The column holds an H.J0_2.e element, an update card drawn only while state.updateAvailable is
 * non-null, and a row with a page label and two ActionCard buttons. All fields are fixed at
 * construction and copied unchanged into the inner instance, so both levels read the same state,
 * presenter and callbacks.
 */
package app.chat.ui;

import app.call.ComposeFocusAction;
import app.call.FlagAction;
import app.chat2.AppUpdateInfo;
import app.chat2.ChatController;
import app.chat2.CloudState;
import d0.s_2;

public final class PairingContent implements m3.e_2 {
    public final int variant;
    public final CloudState state;
    public final ShadowParams controller;
    public final ChatController presenter;
    public final int pageCount;
    public final int pageIndex;
    public final m3.a_2 onConfirm;
    public final K.b0_2 navState;

    /**
     * variant is the last parameter but decides the branch in e: 0 selects the column body, and
     * any other value selects the outer wrapper.
     */
    public PairingContent(CloudState cloudState, ShadowParams shadowParams, ChatController chatController, int pageCount, int pageIndex, m3.a_2 onConfirm, K.b0_2 navState, int variant) {
        this.variant = variant;
        this.state = cloudState;
        this.controller = shadowParams;
        this.presenter = chatController;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
        this.onConfirm = onConfirm;
        this.navState = navState;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                K.p_2 composer = (K.p_2) p0;
                // The body is skipped through composer.R() only when the low two bits of p1 equal
                // 2 and composer.D() is true; e.g. p1 = 6 gives 6 & 3 = 2, so D() decides, while
                // p1 = 7 gives 3 and the body runs.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.D()) {
                    CloudState state = this.state;
                    ShadowParams controller = this.controller;
                    ChatController presenter = this.presenter;
                    int pageCount = this.pageCount;
                    int pageIndex = this.pageIndex;
                    m3.a_2 onConfirm = this.onConfirm;
                    K.b0_2 navState = this.navState;
                    W.n_2 modifierCompanion = W.n_2.a;
                    W.q fillElement = androidx.compose.foundation.layout.c_2.a;
                    s.w_2 columnMeasurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    K.m0_2 currentCompositionLocalMap = composer.m();
                    W.q columnModifier = W.a_2.d(composer, fillElement);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeApplier = u0.j_2.b;
                    // b0 opens the column node, which the second q(true) at the end closes; when
                    // composer.O is set the node is created through l(nodeApplier), otherwise k0
                    // is called.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeApplier);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, columnMeasurePolicy, u0.j_2.f);
                    K.d_2.W(composer, currentCompositionLocalMap, u0.j_2.e);
                    u0.h_2 keyHashSetter = u0.j_2.g;
                    // The key hash is written through keyHashSetter only on the O path or when the
                    // stored value differs from compoundKeyHash.
                    if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(compoundKeyHash))) {
                        j.n_2.k(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    K.d_2.W(composer, columnModifier, u0.j_2.d);
                    H.J0_2.e(null, 0.0f, ((H.Z_2) composer.k(H.b0_2.a)).B, composer, 0, 3);
                    AppUpdateInfo updateInfo = state.updateAvailable;
                    // This group is closed by the q(false) after the if block whether or not the
                    // card is drawn, so the X and q calls stay paired.
                    composer.X(-41894390);
                    if (updateInfo != null) {
                        FlagAction tint = controller.tint;
                        composer.X(-853790353);
                        boolean presenterChanged = composer.h(presenter);
                        Object dismissAction = composer.M();
                        // The dismiss action is built once and kept through h0; it is rebuilt when
                        // h reports a changed presenter or the stored value is K.l_2.a, so a new
                        // presenter gets its own dismissUpdate binding.
                        if (presenterChanged || dismissAction == K.l_2.a) {
                            dismissAction = new ComposeFocusAction(0, presenter, ChatController.class, "dismissUpdate", "dismissUpdate()V", 0, 6);
                            composer.h0(dismissAction);
                        }
                        n3.h_2 dismissReference = (n3.h_2) dismissAction;
                        composer.q(false);
                        MessageComposables.listItemCard(updateInfo, state.updateDownload, tint, (m3.a_2) dismissReference, composer, 0);
                    }
                    composer.q(false);
                    W.q rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(s.c_2.i(fillElement), 56), 14, 0.0f, 2);
                    W.h_2 verticalAlignment = W.b_2.n;
                    s.k0_2 rowMeasurePolicy = s.j0_2.b(s.k_2.a, verticalAlignment, composer, 48);
                    int compoundKeyHash2 = composer.P;
                    K.m0_2 currentCompositionLocalMap2 = composer.m();
                    W.q materializedRowModifier = W.a_2.d(composer, rowModifier);
                    // Same node-opening steps as for the column, reusing nodeApplier and
                    // keyHashSetter; the first q(true) below closes this row.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeApplier);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, rowMeasurePolicy, u0.j_2.f);
                    K.d_2.W(composer, currentCompositionLocalMap2, u0.j_2.e);
                    if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(compoundKeyHash2))) {
                        j.n_2.k(compoundKeyHash2, composer, compoundKeyHash2, keyHashSetter);
                    }
                    K.d_2.W(composer, materializedRowModifier, u0.j_2.d);
                    // The arguments go in as pageCount first and pageIndex second; e.g. pageCount
                    // 3 and pageIndex 1 give [3, 1].
                    String pageLabel = t1.i_2.d(2131558690, new Object[]{Integer.valueOf(pageCount), Integer.valueOf(pageIndex)}, composer);
                    W.q labelModifier = s.l0_2.a();
                    D0.J_2 textStyle = ((H.b3_2) composer.k(H.c3_2.a)).o;
                    H.T2_2.b(pageLabel, labelModifier, ((H.Z_2) composer.k(H.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    W.q buttonModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 40);
                    S.a_2 confirmContent = ReactionComposables.confirmButtonContent;
                    MessageComposables.ActionCard(onConfirm, buttonModifier, false, (kotlin.jvm.functions.Function2) confirmContent, composer, 3120);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                    composer.X(-853755155);
                    // With no change key, navAction is created only when the stored value is
                    // K.l_2.a, so the navState seen first stays bound to the StateSetterAction on
                    // later passes.
                    Object navAction = composer.M();
                    if (navAction == K.l_2.a) {
                        navAction = new StateSetterAction(1, navState);
                        composer.h0(navAction);
                    }
                    m3.a_2 onNavigate = (m3.a_2) navAction;
                    composer.q(false);
                    MessageComposables.ActionCard(onNavigate, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 40), false, (kotlin.jvm.functions.Function2) ReactionComposables.navButtonContent, composer, 3126);
                    // Closes the row node, then the column node, in reverse order of their b0
                    // calls.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.R();
                }
                break;
            default:
                K.p_2 scaffoldComposer = (K.p_2) p0;
                // Same skip rule as variant 0: low bits of 2 with D() true send control to R().
                if ((((Number) p1).intValue() & 3) == 2 && scaffoldComposer.D()) {
                    scaffoldComposer.R();
                } else {
                    long color = s_2.f;
                    H.Z_2 themeColors = (H.Z_2) scaffoldComposer.k(H.b0_2.a);
                    // The inner content is a new PairingContent with variant 0, wrapped by S.f_2.b
                    // under key 324320160, so this branch never lays out the column itself.
                    H.K2_2.a(ScreenSupport.themedPadding(W.n_2.a), null, color, themeColors.q, 0.0f, 0.0f, null, S.f_2.b(324320160, new PairingContent(this.state, this.controller, this.presenter, this.pageCount, this.pageIndex, this.onConfirm, this.navState, 0), scaffoldComposer), scaffoldComposer, 12583296, 114);
                }
                break;
        }
        // Both variants return Z2.z_2.a, whether the body ran or was skipped.
        return Z2.z_2.a;
    }
}
