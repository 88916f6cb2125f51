/*
 * Wraps one MutableState and, on invoke, applies the single change picked by caseId. The change is
 * one of: write TRUE, FALSE or null; add one to a number; flip a Boolean; replace the list with
 * the result of a3.n_2.g0; replace a CloudSelection with a new one; or call a stored Function0.
 * Many case numbers share the same effect. Cases 3 and 4 return Boolean.TRUE, and every other
 * branch returns Unit.INSTANCE.
 */
package app.chat;

import app.chat.ui.ChatUi;
import app.chat.ui.CloudSelection;
import app.chat.ui.MessageComposables;
import K.MutableState;
import Z2.Unit;
import m3.Function0;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Small state mutation selected by {@link #caseId}, used as a click or dismiss callback.
 */
public final class StateUpdateAction implements Function0, m3.a_2 {
    /**
     * Ids 0 to 28 have their own branches; any other value writes FALSE through the default
     * branch.
     */
    public final int caseId;
    public final MutableState state;

    public StateUpdateAction(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    /**
     * Forwards to invoke, so both entry points give the same result.
     */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseId) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // A null stored function is skipped, yet TRUE is still returned.
                Function0 function0 = (Function0) state.getValue();
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            // Here the stored function must be non-null; a null value throws NullPointerException
            // on the call.
            case 4:
                ((Function0) state.getValue()).invoke();
                return Boolean.TRUE;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6: {
                SimpleDateFormat format = ChatUi.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                SimpleDateFormat format = ChatUi.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                SimpleDateFormat format = ChatUi.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                // Cases 12 and 16 clear the state to null, so its readers must accept null.
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // The state must hold a Number: 4 becomes Integer 5, and a Long or Float value is
                // narrowed to int first.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                // Stores the result of a3.n_2.g0 called with 1 and the current list.
                state.setValue(a3.n_2.g0(1, (List) state.getValue()));
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 21: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 23: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                // Flips the stored Boolean, so true becomes false and false becomes true; a null
                // value throws on unboxing.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            }
            case 24: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 26: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 27: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 28: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                ((CloudSelection) state.getValue()).getClass();
                // A new CloudSelection replaces the old one; the getClass call above throws if the
                // state holds null.
                state.setValue(new CloudSelection());
                return unit;
            }
            default: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
