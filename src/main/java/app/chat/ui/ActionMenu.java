/*
 * Supplies the body of a dropdown menu: invoked with a MenuColumnScope, a Composer and an int of
 * changed flags, it emits three ThemedMenuItem entries whose text and icon come from
 * ReactionComposables. Each entry's click callback is built inside its own replace group and kept
 * in the composer's remembered slot, so later passes reuse the same instance until an input it was
 * built from changes. The first callback is an ActionRunner over the context, the first launcher
 * and both states. The second and third are MessageTextQuery objects over their own launcher and
 * the expanded state, told apart by selector 0 and 1.
 */
package app.chat.ui;

import android.content.Context;

import app.chat.ActionRunner;
import core.Unit;
import functions.ComposeFunction3;
import functions.Function0;
import n3.Intrinsics;
import lambda.ComposableLambda;
import launcher.ResultLauncher;
import layout.MenuColumnScope;
import material.ThemedMenuItem;
import runtime.Composer;
import runtime.ComposerSlots;
import runtime.EmptyComposerSlot;
import runtime.MutableState;

public final class ActionMenu implements ComposeFunction3 {
    /**
     * The six fields are the inputs captured when the menu body is created; invoke only reads
     * them.
     */
    public final Context context;
    public final MutableState targetState;
    public final ResultLauncher firstLauncher;
    public final ResultLauncher secondLauncher;
    public final ResultLauncher thirdLauncher;
    public final MutableState expandedState;

    public ActionMenu(Context context, MutableState targetState, ResultLauncher firstLauncher, ResultLauncher secondLauncher, ResultLauncher thirdLauncher, MutableState expandedState) {
        this.context = context;
        this.targetState = targetState;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.thirdLauncher = thirdLauncher;
        this.expandedState = expandedState;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MenuColumnScope scope = (MenuColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$MeltadorDropdownMenu");
        // When the flags masked with 17 give exactly 16 and the composer allows skipping, nothing
        // is emitted and the previous output stays; for example 16 skips, while 17 or 0 runs the
        // body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda firstText = ReactionComposables.firstItemText;
            // Each remembered callback sits in a replace group with its own constant key, so its
            // slot stays matched to the same entry on every pass.
            composer.startReplaceGroup(322919364);
            Context context = this.context;
            boolean zH = composer.changedInstance(context);
            MutableState targetState = this.targetState;
            boolean z1 = zH | composer.changed(targetState);
            ResultLauncher firstLauncher = this.firstLauncher;
            boolean z2 = z1 | composer.changedInstance(firstLauncher);
            Object objM = composer.rememberedValue();
            EmptyComposerSlot empty = ComposerSlots.empty;
            MutableState expandedState = this.expandedState;
            // A new ActionRunner is made on first composition, while the slot still holds
            // ComposerSlots.empty, or when the context, first launcher or target state changed;
            // expandedState is passed in but is not one of the checked inputs.
            if (z2 || objM == empty) {
                objM = new ActionRunner(context, firstLauncher, (K.b0_2) expandedState, (K.b0_2) targetState, 6);
                composer.updateRememberedValue(objM);
            }
            Function0 firstAction = (Function0) objM;
            composer.endGroup(false);
            ThemedMenuItem.item(firstText, firstAction, null, ReactionComposables.firstItemIcon, null, false, null, null, null, composer, 3078, 500);
            ComposableLambda secondText = ReactionComposables.secondItemText;
            composer.startReplaceGroup(322940099);
            ResultLauncher secondLauncher = this.secondLauncher;
            boolean zH2 = composer.changedInstance(secondLauncher);
            Object objM2 = composer.rememberedValue();
            // The second and third callbacks use only their own launcher instance as the change
            // key.
            if (zH2 || objM2 == empty) {
                objM2 = new MessageTextQuery(secondLauncher, expandedState, 0);
                composer.updateRememberedValue(objM2);
            }
            Function0 secondAction = (Function0) objM2;
            composer.endGroup(false);
            ThemedMenuItem.item(secondText, secondAction, null, ReactionComposables.secondItemIcon, null, false, null, null, null, composer, 3078, 500);
            ComposableLambda thirdText = ReactionComposables.thirdItemText;
            composer.startReplaceGroup(322952871);
            ResultLauncher thirdLauncher = this.thirdLauncher;
            boolean zH3 = composer.changedInstance(thirdLauncher);
            Object objM3 = composer.rememberedValue();
            if (zH3 || objM3 == empty) {
                objM3 = new MessageTextQuery(thirdLauncher, expandedState, 1);
                composer.updateRememberedValue(objM3);
            }
            Function0 thirdAction = (Function0) objM3;
            composer.endGroup(false);
            ThemedMenuItem.item(thirdText, thirdAction, null, ReactionComposables.thirdItemIcon, null, false, null, null, null, composer, 3078, 500);
        }
        return Unit.instance;
    }
}
