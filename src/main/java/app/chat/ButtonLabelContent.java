/*
 * Supplies the content for two buttons and a field wrapper, chosen by caseId, and all of it reads
 * one shared MutableState. Cases 0 and 1 show a Boolean-driven label: the progress text while the
 * state is true and the plain action text while it is false. Any other caseId wraps the given
 * field in MessageComposables.ThemedSurface, with a FeedbackScreenContent built from the same
 * state and the field.
 */
package app.chat;

import H.T2_2;
import app.chat.ui.FeedbackScreenContent;
import app.chat.ui.MessageComposables;
import K.MutableState;
import K.p_2;
import m3.Function2;
import m3.Function3;
import n3.Intrinsics;
import S.f_2;
import Z2.Unit;
import s.l0_2;

/**
 * Composable content for the encryption prompt buttons and the feedback field, selected by {@link #caseId}.
 */
public final class ButtonLabelContent implements Function3 {
    public final int caseId;
    public final MutableState state;

    public ButtonLabelContent(int caseId, MutableState mutableState) {
        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseId) {
            case 0:
                l0_2 rowScope = (l0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(rowScope, "$this$Button");
                // The label is skipped through R only when bit 16 is set, bit 1 is clear and D
                // returns true. For example, 16 skips when D is true, while 17 always draws.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    T2_2.b(
                            ((Boolean) state.getValue()).booleanValue() ? "Encrypting local data…"
                                    : "Encrypt local data",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                l0_2 rowScope2 = (l0_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.e(rowScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    T2_2.b(
                            ((Boolean) state.getValue()).booleanValue() ? "Starting fresh…"
                                    : "Start fresh",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Function2 field = (Function2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.e(field, "field");
                // When bits 2 and 4 are both clear, 4 or 2 is added depending on h(field). For
                // example, 16 with h false gives 18, which the 0x13 mask keeps as 18, so it may
                // skip; with h true it gives 20, which masks to 16, so it draws.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.h(field) ? 4 : 2) : intValue3) & 0x13) == 18
                        && composer3.D()) {
                    composer3.R();
                } else {
                    MessageComposables.ThemedSurface(null,
                            (kotlin.jvm.functions.Function2) f_2.b(832278065, new FeedbackScreenContent(state,
                                    2, field), composer3), composer3, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
