/*
 * Composable body that builds three remembered states: a Boolean flag, a nullable value and a
 * dialog-visible flag. It passes them, together with the cause, showDetails and the activity, to
 * EncryptionPromptContent, which becomes the content of K2_2.a. Only while dialogVisible holds
 * true does it also build J0_2.a, using a StateUpdateAction for dismissal and ScreenLambda and
 * ItemLambda for the dialog's parts. ScreenLambda gets the same flag and value states as the main
 * content, so both work on one shared set of state objects.
 */
package app.chat;

import H.J0_2;
import H.K2_2;

import net.meltador.android.MainActivity;

public final class CrashScreenContent implements m3.e_2 {
    public final Throwable $cause;
    public final boolean $showDetails;
    public final MainActivity activity;

    public CrashScreenContent(Throwable cause, boolean showDetails, MainActivity mainActivity) {
        this.$cause = cause;
        this.$showDetails = showDetails;
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object composerObj, Object changed) {
        K.p_2 composer = (K.p_2) composerObj;
        // Only when the low two bits of changed equal 2 and D() returns true does the method skip
        // to R(); in every other case it builds the screen.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            composer.X(467498094);
            Object flagSlot = composer.M();
            K.V_2 empty = K.l_2.a;
            K.V_2 policy = K.V_2.i;

            // A new state is built only when the slot value equals K.l_2.a. Otherwise the object
            // already in the slot is cast and used, so the flag is not reset to false here.
            if (flagSlot == empty) {
                flagSlot = K.d_2.O(Boolean.FALSE, policy);
                composer.h0(flagSlot);
            }
            K.b0_2 flagState = (K.b0_2) flagSlot;
            Object valueSlot = B1.s_2.d(composer, false, 467501014);
            if (valueSlot == empty) {
                valueSlot = K.d_2.O(null, policy);
                composer.h0(valueSlot);
            }
            K.b0_2 valueState = (K.b0_2) valueSlot;
            Object dialogSlot = B1.s_2.d(composer, false, 467504494);
            if (dialogSlot == empty) {
                dialogSlot = K.d_2.O(Boolean.FALSE, policy);
                composer.h0(dialogSlot);
            }
            K.b0_2 dialogVisible = (K.b0_2) dialogSlot;
            composer.q(false);

            K2_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                    S.f_2.b(1954354622, new EncryptionPromptContent(this.$cause, this.$showDetails, this.activity, flagState, valueState, dialogVisible), composer), composer, 12582918, 126);
            // dialogVisible starts false, so the first pass never builds the dialog.
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                composer.X(467583337);
                Object dismissSlot = composer.M();

                if (dismissSlot == empty) {
                    // The dismiss action is variant 0 of StateUpdateAction bound to dialogVisible,
                    // and it is built only while the slot still equals K.l_2.a.
                    StateUpdateAction stateUpdateAction = new StateUpdateAction(0, dialogVisible);
                    composer.h0(stateUpdateAction);
                    dismissSlot = stateUpdateAction;
                }
                m3.a_2 onDismiss = (m3.a_2) dismissSlot;
                composer.q(false);

                J0_2.a(onDismiss,
                        S.f_2.b(1062393910, new ScreenLambda(this.activity, dialogVisible, flagState, valueState, 0), composer),
                        null,
                        S.f_2.b(-306066700, new ItemLambda(0, dialogVisible), composer),
                        null,
                        ComposableSingletons.firstContent,
                        ComposableSingletons.secondContent,
                        null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
        } else {
            composer.R();
        }
        // Both branches return Z2.z_2.a.
        return Z2.z_2.a;
    }
}
