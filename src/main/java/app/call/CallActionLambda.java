/*
 * Two-argument callback whose action depends on kind. Kind 0 opens the call screen for a callId
 * and peer. Kind 1 sends a signalling frame through the chat controller's signal client. Kind 2
 * adds a drag delta to a float state. Kind 3 chooses a grid span for a picker cell. Any other kind
 * passes a float to the context's i. The context holds a different type for each kind and is cast
 * on every call, so the constructor's context must match the kind.
 */
package app.call;

import androidx.compose.runtime.MutableState;

import app.chat2.ChatController;

import app.chat.ui.MessageComposables;
import app.chat.ui.PickerCell;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.meltador.android.call.CallActivity;

public final class CallActionLambda implements Function2 {
    public final int kind;

    /**
     * Receiver for the chosen kind: a Context for 0, a ChatController for 1, a MutableState of
     * Float for 2, a List of PickerCell for 3, and any object with i(float) otherwise.
     */
    public final Object context;

    public CallActionLambda(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 1: sends frame to peer, true when it went out.
     */
    public final boolean send(String peer, kotlinx.serialization.json.JsonObject frame) {
        // Only meaningful for kind 1, where invoke returns whatever withSignalClient returns; the
        // cast throws ClassCastException if that is not a Boolean.
        return (Boolean) invoke(peer, frame);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts at one cell and is only used by kind 3.
        int span = 1;
        // Unit marks success for kind 0 until an exception replaces it, and is the return value of
        // kind 2 and the default kind.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                String callId = (String) obj;
                String peer = (String) obj2;
                Intrinsics.checkNotNullParameter(callId, "callId");
                Intrinsics.checkNotNullParameter(peer, "peer");
                try {
                    int flags = CallActivity.CALL_FLAGS;
                    Intent intent = new Intent(context, CallActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the context need not be an
                    // Activity, and Android refuses startActivity from a non-Activity context
                    // without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("callId", callId);
                    intent.putExtra("peer", peer);
                    context.startActivity(intent);
                } catch (Throwable th) {
                    // Any throwable from building or starting the intent is wrapped as a Result
                    // failure instead of propagating, so the caller only sees false.
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = Z2.m_2.a(result);
                if (failure != null) {
                    Log.i("CallController", "call screen not raised directly; notification only", failure);
                }
                // Returns true when startActivity returned normally and false when it threw.
                return Boolean.valueOf(!(result instanceof Result.Failure));
            }
            case 1: {
                String str = (String) obj;
                kotlinx.serialization.json.JsonObject frame = (kotlinx.serialization.json.JsonObject) obj2;
                Intrinsics.checkNotNullParameter(str, "peer");
                Intrinsics.checkNotNullParameter(frame, "frame");
                // The String constructor puts peer into payload and frame into state, which is
                // where CallUiLambda kind 1 reads them.
                CallUiLambda sendFrame = new CallUiLambda(str, frame, 1);
                return ((ChatController) this.context).withSignalClient(sendFrame);
            }
            case 2: {
                o0.s_2 change = (o0.s_2) obj;
                float delta = ((Float) obj2).floatValue();
                change.a();
                SimpleDateFormat simpleDateFormat = MessageComposables.dateFormat;
                MutableState mutableState = (MutableState) this.context;
                // The delta accumulates: a state of 10f with delta -2.5f becomes 7.5f.
                mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + delta));
                return result;
            }
            case 3: {
                u.v_2 itemScope = (u.v_2) obj;
                int index = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // cells without an entry take the whole line
                if (((PickerCell) ((List) this.context).get(index)).glyph == null) {
                    span = u.v_2.b;
                }
                // The check runs after the assignment, so a glyph-less cell with a non-positive
                // u.v_2.b throws IllegalArgumentException instead of returning a span.
                if (span <= 0) {
                    throw new IllegalArgumentException("The span value should be higher than 0");
                }
                return new u.b_2(span);
            }
            default: {
                float value = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                ((K.e0_2) this.context).i(value);
                return result;
            }
        }
    }
}
