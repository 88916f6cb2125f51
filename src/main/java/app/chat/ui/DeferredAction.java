/*
 * No-argument action whose behaviour is chosen by mode. Mode 0 passes the CloudCommand payload to
 * the target callback, mode 1 sets the payload state to a list built from the target message's id,
 * and mode 2 sets it to the target user. Any other mode passes the payload user's login to the
 * target callback. a() only forwards to invoke, so both entry points behave the same.
 */
package app.chat.ui;

import app.chat2.CloudCommand;
import app.chat2.CloudMessage;
import app.chat2.CloudUser;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0, m3.a_2 {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must have the types that the chosen mode casts them to. A mismatch shows
     * up only when the action runs, as a ClassCastException.
     */
    public DeferredAction(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0: {
                ((Function1) this.target).invoke(((CloudCommand) this.payload));
                return unit;
            }
            case 1: {
                // The list built from the message id replaces the state's value whole; it is not
                // merged with earlier ids.
                List ids = n2.a_2.I(((CloudMessage) this.target).id);
                // touches MessageComposables so its statics are initialised
                SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                ((K.b0_2) this.payload).setValue(ids);
                return unit;
            }
            case 2: {
                SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                ((K.b0_2) this.payload).setValue(((CloudUser) this.target));
                return unit;
            }
            default: {
                String login = ((CloudUser) this.payload).login;
                ((Function1) this.target).invoke(login);
                return unit;
            }
        }
    }
}
