/*
 * Draws the local-data encryption prompt as a padded column. It shows an explanation, then an
 * optional Encrypt button, an optional Start fresh button and an optional stopped-with-error line.
 * The error field chooses the path: with no error the migration text appears, plus the Encrypt
 * button when showEncryptAction is set; with an error the key-unavailable text and the Start fresh
 * button appear instead. Both buttons read encryptionEnabled as a busy flag, disabling themselves
 * and switching their labels while it is true. statusMessage is given to the Encrypt click handler
 * and also read by the trailing line.
 */
package app.chat;

import H.J0_2;
import H.T2_2;
import K.MutableState;
import K.V0_2;
import K.p_2;
import S.f_2;
import W.Modifier;
import Z2.Unit;
import m3.Function0;
import m3.Function2;
import n3.Intrinsics;
import s.c_2;
import net.meltador.android.MainActivity;

/**
 * Body of the local data encryption prompt: explanation text, action buttons and last error.
 */
public final class EncryptionPromptContent implements Function2 {
    public final Throwable error;
    public final boolean showEncryptAction;
    public final MainActivity activity;
    public final MutableState encryptionEnabled;
    public final MutableState statusMessage;
    public final MutableState startFreshState;

    public EncryptionPromptContent(Throwable th, boolean z, MainActivity mainActivity,
            MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.error = th;
        this.showEncryptAction = z;
        this.activity = mainActivity;
        this.encryptionEnabled = mutableState;
        this.statusMessage = mutableState2;
        this.startFreshState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped through R only when the low two bits equal 2 and D returns true; for
        // example, 2 may skip, while 3 always draws.
        if ((intValue & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.n_2 companion = W.n_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.c, 24);
            s.w_2 measurePolicy = s.u_2.a(s.k_2.e, W.b_2.p, composer, 6);
            // Opens the layout node; the measure policy, local map, compound key and modifier are
            // then written through the W calls, and q(true) at the end closes the node.
            int compoundKey = composer.P;
            K.m0_2 localMap = composer.m();
            Modifier materialized = W.a_2.d(composer, paddedModifier);
            u0.k_2.c.getClass();
            u0.i_2 applier = u0.j_2.b;
            composer.b0();
            // O chooses between l(applier) and k0; the compound-key update runs when O is set or
            // when the stored value differs from compoundKey.
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, measurePolicy, u0.j_2.f);
            K.d_2.W(composer, localMap, u0.j_2.e);
            u0.h_2 updater = u0.j_2.g;
            if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compoundKey))) {
                j.n_2.k(compoundKey, composer, compoundKey, updater);
            }
            K.d_2.W(composer, materialized, u0.j_2.d);
            Throwable th = this.error;
            T2_2.b(
                    th != null
                            ? "The device encryption key is unavailable. Unsent messages and P2P history cannot be restored without the original key. No data has been erased."
                            : "Your local chat database, WAL, media and older history need encryption before chat starts. Originals will remain untouched for recovery. Keep enough free storage for a second copy.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
            composer.X(859932794);
            V0_2 status = this.statusMessage;
            // Encrypt is offered only when requested and only when there is no key error.
            if (this.showEncryptAction && th == null) {
                c_2.b(composer,
                        androidx.compose.foundation.layout.c_2.d(companion, 16));
                // The button is disabled while encryptionEnabled is true, so it cannot be tapped
                // again until the state returns to false.
                final boolean enabled = !((Boolean) this.encryptionEnabled.getValue()).booleanValue();
                composer.X(859937842);
                MainActivity activity = this.activity;
                boolean changed = composer.h(activity);
                Object encryptAction = composer.M();
                // The handler is rebuilt and stored with h0 when h(activity) reports true or M
                // returns the K.l_2.a marker; otherwise the earlier ActionHandler is reused.
                if (changed || encryptAction == K.l_2.a) {
                    final MutableState mutableState = this.encryptionEnabled;
                    encryptAction = new ActionHandler(activity, mutableState, status, 0);
                    composer.h0(encryptAction);
                }
                composer.q(false);
                J0_2.b((Function0) encryptAction, null, enabled, null, null, null, null, null, null,
                        f_2.b(-1418757923, new ButtonLabelContent(0, this.encryptionEnabled), composer),
                        composer, 805306368, 506);
            }
            composer.q(false);
            composer.X(859966346);
            if (th != null) {
                c_2.b(composer,
                        androidx.compose.foundation.layout.c_2.d(companion, 16));
                final boolean enabled2 = !((Boolean) this.encryptionEnabled.getValue()).booleanValue();
                composer.X(859970790);
                Object startFreshAction = composer.M();
                // This handler depends on no changing input, so it is built only when M returns
                // the marker; when clicked it sets startFreshState to TRUE.
                if (startFreshAction == K.l_2.a) {
                    startFreshAction = new StateUpdateAction(1, this.startFreshState);
                    composer.h0(startFreshAction);
                }
                composer.q(false);
                J0_2.b((Function0) startFreshAction, null, enabled2, null, null, null, null, null, null,
                        f_2.b(1729893766, new ButtonLabelContent(1, this.encryptionEnabled), composer), composer,
                        805306374, 506);
            }
            composer.q(false);
            String str = (String) status.getValue();
            composer.X(859977459);
            // The stopped line appears only for a non-null status string, whichever button is
            // shown.
            if (str != null) {
                T2_2.b(B1.s_2.j("Encryption stopped: ", str,
                        ". The originals are untouched; retry when the problem is resolved."),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
            composer.q(false);
            // Each X above is paired with a q(false), and q(true) closes the node opened by b0, so
            // any added section needs a matching pair.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
