/*
 * Renders one of four composable bodies from the same object, chosen by variant: a button per bot
 * action in a flow row, a message footer, a dropdown with a remove entry and an optional
 * bulk-delete entry, or an image editor toolbar with cancel, crop, rotate and reset buttons. The
 * constructors fill data and extra with the objects that each branch casts them to, and flag
 * either gates extra entries or is passed through. Every branch first checks its bitmask argument
 * together with composer.D(), and calls composer.R() instead of drawing when both say so. Click
 * actions are cached in the composer and rebuilt only when their inputs change, while toolbar
 * icons are built once into static fields.
 */
package app.chat.ui;

import app.chat2.CloudBotAction;
import app.chat2.CloudMessage;
import app.support.AppUtilsKt;
import d0.s_2;

import java.util.ArrayList;
import java.util.List;

public final class EditorToolbarContent implements m3.f_2 {
    /**
     * Selects the branch in d. Cases 0, 1 and 2 have their own code, and any other value,
     * including the 3 set by the EditorState constructor, takes the default toolbar branch.
     */
    public final int variant;
    public final Object data;
    public final Object extra;
    public final boolean flag;

    /**
     * General constructor, used for variants 0 and 1 or any other value. The caller must pass data
     * and extra of the types that branch casts, or d throws ClassCastException. Variant 0 needs a
     * List of CloudBotAction and an m3.c_2 callback, variant 1 a CloudMessage and a String, and
     * the default branch a K.b0_2 and an EditorState.
     */
    public EditorToolbarContent(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.data = obj;
        this.extra = obj2;
        this.flag = z;
    }

    /**
     * Sets variant 3, so d takes the default branch. That branch reads data as the cancel state
     * and extra as the EditorState, and flag decides whether the crop, rotate and reset buttons
     * appear.
     */
    public EditorToolbarContent(K.b0_2 mutableState, boolean z, EditorState editorState) {
        this.variant = 3;
        this.data = mutableState;
        this.flag = z;
        this.extra = editorState;
    }

    /**
     * Sets variant 2, the dropdown branch. The callback goes into extra and the state into data,
     * and flag adds the bulk-delete entry.
     */
    public EditorToolbarContent(m3.c_2 callback, boolean z, K.b0_2 mutableState) {
        this.variant = 2;
        this.extra = callback;
        this.flag = z;
        this.data = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        boolean z;
        String string2;
        // Read once because every branch uses flag: it is passed to each button in case 0 and to
        // the footer in case 1, and it gates extra entries in case 2 and in the default branch.
        boolean z2 = this.flag;
        // Marker that the slot value from composer.M() is compared against; a match means nothing
        // was stored yet, so the action is created.
        K.V_2 emptyComposerSlot = K.l_2.a;
        // Returned by every path through d, whether it draws or skips.
        Z2.z_2 unit = Z2.z_2.a;
        switch (this.variant) {
            case 0:
                s.Q_2 fLowRow = (s.Q_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n3.j_2.e(fLowRow, "$this$FlowRow");
                // Drawing is skipped only when intValue & 17 equals 16 and composer.D() is true.
                // For example, 16 with D() true calls R() and returns, while 0 or 17 always draws.
                if ((intValue & 17) != 16 || !composer.D()) {
                    // Adds one button per action, in list order. An empty list draws nothing and
                    // still returns unit.
                    for (CloudBotAction cloudBotAction : (List<CloudBotAction>) this.data) {
                        composer.X(259572072);
                        Object object = this.extra;
                        m3.c_2 callback = (m3.c_2) object;
                        // The non-short-circuit | runs both f() calls every time, even when the
                        // first one already reports a change.
                        boolean changed = composer.f(callback) | composer.f(cloudBotAction);
                        Object cached = composer.M();
                        // The DeferredAction2 is rebuilt and stored with h0 only when the callback
                        // or the action changed, or when the slot is empty. Otherwise the instance
                        // cached in M() is reused.
                        if (changed || cached == emptyComposerSlot) {
                            cached = new DeferredAction2(callback, cloudBotAction, 0);
                            composer.h0(cached);
                        }
                        m3.a_2 function0 = (m3.a_2) cached;
                        // Closes the block opened by X(259572072). Every X call in this method is
                        // matched by one q(false) once the cached action is resolved, so keep that
                        // pairing when adding branches between them.
                        composer.q(false);
                        float f2 = 12;
                        float f3 = 6;
                        s.f0_2 padding = new s.f0_2(f2, f3, f2, f3);
                        S.a_2 buttonContent = S.f_2.b(-618094993, new OutlinedButtonContent(cloudBotAction, 0), composer);
                        // flag is passed unchanged to every button, so all actions in the row
                        // share the same value.
                        H.J0_2.h(function0, null, z2, null, null, null, null, padding, null, buttonContent, composer, 817889280, 378);
                    }
                    break;
                } else {
                    composer.R();
                    return unit;
                }
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When bits 1 and 2 (mask 6) are clear, they are filled from
                // composer.g(booleanValue): 4 if it returns true, otherwise 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(booleanValue) ? 4 : 2;
                }
                // With a base of 16, g returning true gives 20, and 20 & 19 is 16, so the footer
                // draws. g returning false gives 18, which skips when D() is true.
                if ((intValue2 & 19) != 18 || !composer2.D()) {
                    string2 = (String) this.extra;
                    n3.j_2.b(string2);
                    // (intValue2 << 9) & 7168 moves bits 1 to 3 up into bits 10 to 12. For
                    // example, 4 becomes 2048 and 6 becomes 3072.
                    MessageComposables.MessageFooter((CloudMessage) this.data, string2, z2, booleanValue, composer2, (intValue2 << 9) & 7168);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                s.x_2 dropdownMenu = (s.x_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                n3.j_2.e(dropdownMenu, "$this$MeltadorDropdownMenu");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    // A new icon wrapper is created on each call here, unlike the toolbar icons
                    // that are kept in static fields below.
                    i0.f_2 deleteIcon = new i0.f_2(AppUtilsKt.getDeleteIcon());
                    String removeLabel = t1.i_2.c(R.string.action_remove, composer3);
                    composer3.X(1677959862);
                    m3.c_2 callback2 = (m3.c_2) this.extra;
                    boolean changed2 = composer3.f(callback2);
                    Object cached2 = composer3.M();
                    K.b0_2 mutableState = (K.b0_2) this.data;
                    // Only the callback is checked with f(). mutableState is captured when the
                    // action is built, so a cached action keeps that state until the callback
                    // changes or the slot is empty.
                    if (changed2 || cached2 == emptyComposerSlot) {
                        // Index 0 here and index 1 in the bulk-delete entry give the two entries
                        // separate ResetStateAction instances over the same callback and state.
                        cached2 = new ResetStateAction(callback2, mutableState, 0);
                        composer3.h0(cached2);
                    }
                    m3.a_2 onClick = (m3.a_2) cached2;
                    composer3.q(false);
                    MessageComposables.showSurface(deleteIcon, removeLabel, 0L, false, onClick, composer3, 0, 12);
                    // The bulk-delete entry appears only when flag is true. The remove entry
                    // passes 0L as its color, while this one passes the .w value read through
                    // composer.k(H.b0_2.a).
                    if (z2) {
                        i0.f_2 deleteIcon2 = new i0.f_2(AppUtilsKt.getDeleteIcon());
                        String bulkDeleteLabel = t1.i_2.c(R.string.tip_bulk_delete_image, composer3);
                        long color = ((H.Z_2) composer3.k(H.b0_2.a)).w;
                        composer3.X(1677975041);
                        boolean changed3 = composer3.f(callback2);
                        Object cached3 = composer3.M();
                        if (changed3 || cached3 == emptyComposerSlot) {
                            cached3 = new ResetStateAction(callback2, mutableState, 1);
                            composer3.h0(cached3);
                        }
                        m3.a_2 onClick2 = (m3.a_2) cached3;
                        composer3.q(false);
                        MessageComposables.showSurface(deleteIcon2, bulkDeleteLabel, color, false, onClick2, composer3, 0, 8);
                    }
                    break;
                } else {
                    composer3.R();
                    return unit;
                }
            default:
                s.Q_2 fLowRow2 = (s.Q_2) obj;
                K.p_2 composer4 = (K.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                n3.j_2.e(fLowRow2, "$this$FlowRow");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    // z holds flag for the rest of this branch, where it gates everything after
                    // the cancel button.
                    z = z2;
                    String cancelLabel = t1.i_2.c(R.string.action_image_cancel, composer4);
                    composer4.X(-1298877988);
                    // In this branch data is the cancel state, and the cancel button is drawn
                    // whether or not flag is set.
                    K.b0_2 cancelState = (K.b0_2) this.data;
                    boolean changed4 = composer4.f(cancelState);
                    Object cached4 = composer4.M();
                    if (changed4 || cached4 == emptyComposerSlot) {
                        // Built with the fixed 15 and the state, and cached against the state
                        // only.
                        cached4 = new StateSetterAction(15, cancelState);
                        composer4.h0(cached4);
                    }
                    m3.a_2 onClick3 = (m3.a_2) cached4;
                    composer4.q(false);
                    W.n_2 modifierCompanion = W.n_2.a;
                    // Cancel is the only toolbar button given no icon (null). Each button gets its
                    // own tag string through the same a_2.a call.
                    ImageDefaults.ToolbarButton(cancelLabel, onClick3, androidx.compose.ui.platform.a_2.a(modifierCompanion, "image_editor_cancel"), null, false, composer4, 384, 24);
                    if (z) {
                        String cropLabel = t1.i_2.c(R.string.cropper_crop, composer4);
                        i0.f_2 imageVector = p3.a_2.c;
                        // The crop icon is built only while the static field is null and is then
                        // stored back into it, so later calls and other instances reuse the same
                        // vector. The path commands below are fixed data.
                        if (imageVector == null) {
                            i0.e_2 imageVectorBuilder = new i0.e_2("Filled.Crop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = i0.G_2.a;
                            d0.Q_2 solidColor = new d0.Q_2(s_2.b);
                            K.U0_2 pathBuilder = new K.U0_2(2);
                            pathBuilder.j(17.0f, 15.0f);
                            pathBuilder.g(2.0f);
                            pathBuilder.n(7.0f);
                            pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.f(9.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.g(8.0f);
                            pathBuilder.o(8.0f);
                            pathBuilder.c();
                            pathBuilder.j(7.0f, 17.0f);
                            pathBuilder.n(1.0f);
                            pathBuilder.f(5.0f);
                            pathBuilder.o(4.0f);
                            pathBuilder.f(1.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.g(4.0f);
                            pathBuilder.o(10.0f);
                            pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.g(10.0f);
                            pathBuilder.o(4.0f);
                            pathBuilder.g(2.0f);
                            pathBuilder.o(-4.0f);
                            pathBuilder.g(4.0f);
                            pathBuilder.o(-2.0f);
                            pathBuilder.f(7.0f);
                            pathBuilder.c();
                            // Adds the finished path to the builder with a solid fill from s_2.b;
                            // b() then produces the vector.
                            i0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor, null, 1.0f, 0, 2, 1.0f);
                            imageVector = imageVectorBuilder.b();
                            p3.a_2.c = imageVector;
                        }
                        EditorState editorState = (EditorState) this.extra;
                        // Only the crop button receives editorState.isActive(); rotate and reset
                        // pass false in that position.
                        boolean isActive = editorState.isActive();
                        W.q cropModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "image_editor_crop");
                        composer4.X(-1298863605);
                        // Crop, rotate and reset each create a CropAction on the same editorState,
                        // differing only in the index 0, 1 or 2. Each keeps its own cached slot
                        // under a distinct X key and is rebuilt only when editorState changes.
                        boolean changed5 = composer4.f(editorState);
                        Object cached5 = composer4.M();
                        if (changed5 || cached5 == emptyComposerSlot) {
                            cached5 = new CropAction(editorState, 0);
                            composer4.h0(cached5);
                        }
                        m3.a_2 onClick4 = (m3.a_2) cached5;
                        composer4.q(false);
                        ImageDefaults.ToolbarButton(cropLabel, onClick4, cropModifier, imageVector, isActive, composer4, 384, 0);
                        String rotateLabel = t1.i_2.c(R.string.action_rotate, composer4);
                        i0.f_2 imageVector2 = c4.d_2.e;
                        // The rotate icon is cached in c4.d_2.e the same way the crop icon is
                        // cached in p3.a_2.c.
                        if (imageVector2 == null) {
                            i0.e_2 imageVectorBuilder2 = new i0.e_2("Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i2 = i0.G_2.a;
                            d0.Q_2 solidColor2 = new d0.Q_2(s_2.b);
                            K.U0_2 pathBuilder2 = new K.U0_2(2);
                            pathBuilder2.j(15.55f, 5.55f);
                            pathBuilder2.h(11.0f, 1.0f);
                            pathBuilder2.o(3.07f);
                            pathBuilder2.d(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
                            pathBuilder2.l(3.05f, 7.44f, 7.0f, 7.93f);
                            pathBuilder2.o(-2.02f);
                            pathBuilder2.e(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
                            pathBuilder2.l(2.16f, -5.43f, 5.0f, -5.91f);
                            pathBuilder2.h(11.0f, 10.0f);
                            pathBuilder2.i(4.55f, -4.45f);
                            pathBuilder2.c();
                            pathBuilder2.j(19.93f, 11.0f);
                            pathBuilder2.e(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
                            pathBuilder2.i(-1.42f, 1.42f);
                            pathBuilder2.e(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
                            pathBuilder2.g(2.02f);
                            pathBuilder2.c();
                            pathBuilder2.j(13.0f, 17.9f);
                            pathBuilder2.o(2.02f);
                            pathBuilder2.e(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
                            pathBuilder2.i(-1.44f, -1.44f);
                            pathBuilder2.e(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
                            pathBuilder2.c();
                            pathBuilder2.j(16.89f, 15.48f);
                            pathBuilder2.i(1.42f, 1.41f);
                            pathBuilder2.e(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
                            pathBuilder2.g(-2.02f);
                            pathBuilder2.e(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
                            pathBuilder2.c();
                            i0.e_2.a(imageVectorBuilder2, pathBuilder2.d, solidColor2, null, 1.0f, 0, 2, 1.0f);
                            imageVector2 = imageVectorBuilder2.b();
                            c4.d_2.e = imageVector2;
                        }
                        W.q rotateModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "image_editor_rotate");
                        composer4.X(-1298851367);
                        boolean changed6 = composer4.f(editorState);
                        Object cached6 = composer4.M();
                        if (changed6 || cached6 == emptyComposerSlot) {
                            cached6 = new CropAction(editorState, 1);
                            composer4.h0(cached6);
                        }
                        m3.a_2 onClick5 = (m3.a_2) cached6;
                        composer4.q(false);
                        ImageDefaults.ToolbarButton(rotateLabel, onClick5, rotateModifier, imageVector2, false, composer4, 384, 16);
                        // Reset is only offered once the image was rotated or changed
                        if (editorState.rotation.h() % 4 != 0 || !editorState.getCrop().c()) {
                            // The condition above treats any multiple of 4 from h(), such as 0, 4
                            // or -8, as unrotated and leaves the decision to getCrop().c(). Java's
                            // % keeps the sign, so -1 gives -1 and shows reset.
                            String resetLabel = t1.i_2.c(R.string.action_action_reset, composer4);
                            i0.f_2 imageVector3 = a.a_2.h;
                            // The reset icon is made of two paths, one from pathBuilder3 and one
                            // from the node list below. Both use an s_2.b solid fill and are added
                            // to the same builder before b(), and the result is cached in a.a_2.h.
                            if (imageVector3 == null) {
                                i0.e_2 imageVectorBuilder3 = new i0.e_2("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int i3 = i0.G_2.a;
                                long j2 = s_2.b;
                                d0.Q_2 solidColor3 = new d0.Q_2(j2);
                                K.U0_2 pathBuilder3 = new K.U0_2(2);
                                pathBuilder3.j(12.0f, 5.0f);
                                pathBuilder3.n(2.0f);
                                pathBuilder3.h(8.0f, 6.0f);
                                pathBuilder3.i(4.0f, 4.0f);
                                pathBuilder3.n(7.0f);
                                pathBuilder3.e(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                                pathBuilder3.e(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                                pathBuilder3.o(2.02f);
                                pathBuilder3.e(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                                pathBuilder3.d(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                                pathBuilder3.c();
                                i0.e_2.a(imageVectorBuilder3, pathBuilder3.d, solidColor3, null, 1.0f, 0, 2, 1.0f);
                                d0.Q_2 solidColor4 = new d0.Q_2(j2);
                                // The capacity of 32 only sizes the list; eight nodes are added,
                                // ending with i0.j_2.c.
                                ArrayList arrayList = new ArrayList(32);
                                arrayList.add(new i0.n_2(6.0f, 13.0f));
                                arrayList.add(new i0.s_2(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                                arrayList.add(new i0.m_2(6.34f, 7.34f));
                                arrayList.add(new i0.k_2(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                                arrayList.add(new i0.s_2(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                                arrayList.add(new i0.z_2(-2.02f));
                                arrayList.add(new i0.k_2(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                                arrayList.add(i0.j_2.c);
                                i0.e_2.a(imageVectorBuilder3, arrayList, solidColor4, null, 1.0f, 0, 2, 1.0f);
                                imageVector3 = imageVectorBuilder3.b();
                                a.a_2.h = imageVector3;
                            }
                            W.q resetModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "image_editor_reset");
                            composer4.X(-1298837576);
                            boolean changed7 = composer4.f(editorState);
                            Object cached7 = composer4.M();
                            if (changed7 || cached7 == emptyComposerSlot) {
                                cached7 = new CropAction(editorState, 2);
                                composer4.h0(cached7);
                            }
                            m3.a_2 onClick6 = (m3.a_2) cached7;
                            composer4.q(false);
                            ImageDefaults.ToolbarButton(resetLabel, onClick6, resetModifier, imageVector3, false, composer4, 384, 16);
                        }
                    }
                } else {
                    composer4.R();
                    return unit;
                }
                // Both the drawing path of this branch and cases 0 and 2 leave through the shared
                // return below.
                break;
        }
        return unit;
    }
}
