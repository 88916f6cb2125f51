/*
 * A composable body with two modes, chosen by kind. Any kind other than 0 draws a full-size themed
 * box whose content is a remembered lambda wrapping a new kind-0 instance that shares the same
 * activity and launcher. Kind 0 reads the chat binder from the activity and collects the call
 * manager's state. It then starts two effects: one keyed on the current call, one keyed on whether
 * that call is active. Last, it caches the control callbacks and hands them, with a state
 * snapshot, to CallControls.
 */
package app.call;

import app.chat.ActionHandler;
import app.chat.ChatBinder;
import app.chat2.ChatController;

import d.ManagedActivityResultLauncher;

import compose.ChangedFlags;
import compose.CollectedState;
import compose.Composer;
import compose.ComposerSlots;
import compose.EmptyComposerSlot;

import core.UnitValue;

import functions.BinaryFunction;
import functions.Function0;

import intrinsics.MethodReference;

import lambdas.ComposableLambdas;

import net.meltador.android.call.CallActivity;

import theme.ThemedBox;

public final class CallScreenContent implements BinaryFunction {
   public final int kind;
   public final CallActivity activity;
   public final ManagedActivityResultLauncher listener;

   public CallScreenContent(CallActivity callActivity, ManagedActivityResultLauncher callRingtone, int kind) {
      this.kind = kind;
      this.activity = callActivity;
      this.listener = callRingtone;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // Kind is fixed at construction, so each instance always takes the same branch; the default
      // branch builds the kind-0 instance that runs the first branch.
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Skip recomposition when the inputs are unchanged and skipping is allowed.
            if ((((Number)changed).intValue() & 3) != 2 || !composer.isSkipping()) {
               CallActivity activity = this.activity;
               ChatBinder binder = (ChatBinder)activity.binderState.getValue();
               // When the binder is null, this branch emits nothing and only returns Unit.
               if (binder != null) {
                  K.i0_2 uiState = ChangedFlags.collectAsState(binder.cloud().callManager.stateView, composer, 0);
                  CallState call = ((CallUiState)uiState.getValue()).call;
                  // Each start/rememberedValue/update/end block caches one object by its position
                  // in the composition, so the blocks must keep this order. Reordering them would
                  // hand one callback's cached value to another slot on the next recomposition.
                  composer.startReplaceGroup(1857033055);
                  // The non-short-circuit | makes every changed() call run, so each key is
                  // recorded on every pass; with || a true first key would skip recording the
                  // rest.
                  boolean endInvalid = composer.changed(uiState) | composer.changed(activity) | composer.changed(binder);
                  Object endEffect = composer.rememberedValue();
                  EmptyComposerSlot empty = ComposerSlots.empty;
                  // The empty slot marks a first composition. The effect is rebuilt then, or
                  // whenever the state holder, activity or binder instance differs from the last
                  // pass.
                  if (endInvalid || endEffect == empty) {
                     endEffect = new CallEndContinuation(activity, binder, uiState, null);
                     composer.updateRememberedValue(endEffect);
                  }

                  BinaryFunction endBlock = (BinaryFunction)endEffect;
                  composer.endGroup(false);
                  // Keyed on the call object, so the effect is cancelled and relaunched each time
                  // the call in the UI state is replaced.
                  ChangedFlags.launchedEffect(composer, call, endBlock);
                  // Keyed on a Boolean rather than the call, so the poller restarts only on a
                  // flip. If the call changes from some other state to an ActiveCall, active goes
                  // false to true and the effect relaunches once; later updates to the same active
                  // call leave it running.
                  Boolean active = ((CallUiState)uiState.getValue()).call instanceof ActiveCall;
                  composer.startReplaceGroup(1857069482);
                  boolean statsInvalid = composer.changed(uiState) | composer.changed(binder);
                  Object statsEffect = composer.rememberedValue();
                  if (statsInvalid || statsEffect == empty) {
                     statsEffect = new StatsPoller(binder, uiState, null);
                     composer.updateRememberedValue(statsEffect);
                  }

                  BinaryFunction statsBlock = (BinaryFunction)statsEffect;
                  composer.endGroup(false);
                  ChangedFlags.launchedEffect(composer, active, statsBlock);
                  CallUiState state = (CallUiState)uiState.getValue();
                  composer.startReplaceGroup(1857081919);
                  boolean actionInvalid = composer.changed(activity) | composer.changed(binder);
                  ManagedActivityResultLauncher listener = this.listener;
                  // changedInstance compares the launcher by identity; the flags above compare
                  // activity and binder.
                  actionInvalid |= composer.changedInstance(listener);
                  Object action = composer.rememberedValue();
                  if (actionInvalid || action == empty) {
                     action = new ActionHandler(activity, binder, listener, 1);
                     composer.updateRememberedValue(action);
                  }

                  Function0 onAction = (Function0)action;
                  composer.endGroup(false);
                  ChatController manager = binder.cloud();
                  composer.startReplaceGroup(1857098241);
                  boolean declineInvalid = composer.changedInstance(manager);
                  Object decline = composer.rememberedValue();
                  if (declineInvalid || decline == empty) {
                     // A method reference to ChatController.declineCall bound to this manager
                     // instance. It is recreated only when binder.cloud() returns a different
                     // instance.
                     decline = new ComposeFocusAction(0, manager, ChatController.class, "declineCall", "declineCall()V", 0, 0);
                     composer.updateRememberedValue(decline);
                  }

                  MethodReference declineRef = (MethodReference)decline;
                  composer.endGroup(false);
                  Function0 onDecline = (Function0)declineRef;
                  // Read again for the hangup reference, which is cached against its own instance.
                  ChatController hangupManager = binder.cloud();
                  composer.startReplaceGroup(1857100704);
                  boolean hangupInvalid = composer.changedInstance(hangupManager);
                  Object hangup = composer.rememberedValue();
                  if (hangupInvalid || hangup == empty) {
                     hangup = new ComposeFocusAction(0, hangupManager, ChatController.class, "hangupCall", "hangupCall()V", 0, 1);
                     composer.updateRememberedValue(hangup);
                  }

                  MethodReference hangupRef = (MethodReference)hangup;
                  composer.endGroup(false);
                  Function0 onHangup = (Function0)hangupRef;
                  composer.startReplaceGroup(1857103280);
                  boolean primaryInvalid = composer.changed(binder) | composer.changed(uiState);
                  Object primary = composer.rememberedValue();
                  if (primaryInvalid || primary == empty) {
                     // Both control actions share one class and the same keys, binder and state
                     // holder; only the trailing argument, 0 or 1, tells them apart.
                     primary = new CallControlAction(binder, uiState, 0);
                     composer.updateRememberedValue(primary);
                  }

                  Function0 onPrimaryControl = (Function0)primary;
                  composer.endGroup(false);
                  composer.startReplaceGroup(1857106654);
                  boolean secondaryInvalid = composer.changed(binder) | composer.changed(uiState);
                  Object secondary = composer.rememberedValue();
                  if (secondaryInvalid || secondary == empty) {
                     secondary = new CallControlAction(binder, uiState, 1);
                     composer.updateRememberedValue(secondary);
                  }

                  Function0 onSecondaryControl = (Function0)secondary;
                  composer.endGroup(false);
                  // The state passed here is the snapshot read before the callbacks were built,
                  // while the callbacks keep the state holder so they can read later values.
                  CallControlsKt.CallControls(state, onAction, onDecline, onHangup, onPrimaryControl, onSecondaryControl, composer, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            // Low two bits equal to 2 with skipping allowed means nothing changed, so the whole
            // box is skipped.
            if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
               return UnitValue.INSTANCE;
            }

            // Full-size themed container hosting the call screen content.
            ThemedBox.render(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                  ComposableLambdas.rememberLambda(-1338543064, new CallScreenContent(this.activity, this.listener, 0), composer),
                  composer, 12582918, 126);
            return UnitValue.INSTANCE;
         }
      }
   }
}
