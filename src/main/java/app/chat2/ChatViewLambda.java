/*
 * Serves as one callback class for several ChatController hooks, with kind choosing the behaviour.
 * The hooks report a call-log entry, look up a display name, push a transfer state into the UI
 * state flow, map a transfer state to a TransferFailed or TransferComplete built from string
 * resources, or start recording on a true flag. Every branch reaches the shared controller through
 * the chat field.
 */
package app.chat2;

import app.chat.TransferComplete;
import app.chat.TransferFailed;
import app.chat.TransferState;
import app.call.CallLogEntry;
import Z2.Unit;
import app.common.AppHelpers;
import m3.Function1;
import n3.Intrinsics;

public final class ChatViewLambda implements Function1 {
    /**
     * Fixed at construction: 0 to 6 select the matching case, and any other value falls to the
     * Boolean recording branch.
     */
    public final int kind;
    public final ChatController chat;

    public ChatViewLambda(ChatController manager, int kind) {
        this.kind = kind;
        this.chat = manager;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                CallLogEntry entry = (CallLogEntry) input;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ChatController chat = this.chat;
                // With no signed-in account the entry is dropped and nothing is scheduled.
                CloudSession session = (CloudSession) chat.accountFlow.getValue();
                if (session != null) {
                    String sessionId = AppHelpers.buildSessionKey(session);
                    MissedCallNotifyContinuation lambda = new MissedCallNotifyContinuation(chat, sessionId, entry, session, null);
                    // MissedCallNotifyContinuation, carrying the session key built from the
                    // current session, is handed to y3.C_2.v together with the controller's scope.
                    y3.C_2.v(chat.scope, null, null, lambda, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String login = (String) input;
                Intrinsics.checkNotNullParameter(login, "login");
                // A null login fails the parameter check; otherwise the result is whatever
                // displayNameFor returns.
                return this.chat.displayNameFor(login);
            }
            case 2: {
                TransferState state = (TransferState) input;
                kotlinx.coroutines.flow.MutableStateFlow flow = this.chat.uiStateFlow;
                // The loop re-reads the flow and retries whenever another writer changed it
                // between the read and compareAndSet, so a concurrent update is never overwritten.
                // Each attempt builds its copy from the freshest value, with the new transfer
                // state passed in.
                Object value;
                // retry until the compare-and-set succeeds
                while (!flow.compareAndSet(value = flow.getValue(),
                        ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, false, null, state, false, 1535))) {}
                return Unit.INSTANCE;
            }
            case 3: {
                TransferState state2 = (TransferState) input;
                // The transfer state is cast, so a wrong type still throws, but it is never read;
                // cases 3 to 5 all yield a TransferFailed with the same resource text.
                String person = this.chat.context.getString(2131558596);
                Intrinsics.checkNotNullExpressionValue(person, "getString(...)");
                return new TransferFailed(person);
            }
            case 4: {
                TransferState state3 = (TransferState) input;
                String photo = this.chat.context.getString(2131558596);
                Intrinsics.checkNotNullExpressionValue(photo, "getString(...)");
                return new TransferFailed(photo);
            }
            case 5: {
                TransferState state4 = (TransferState) input;
                String message = this.chat.context.getString(2131558596);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                return new TransferFailed(message);
            }
            case 6: {
                TransferState state5 = (TransferState) input;
                // Unlike the failure cases, this string goes into TransferComplete without a null
                // check.
                String label = this.chat.context.getString(2131558603);
                return new TransferComplete(label);
            }
            default:
                // The input is unboxed as a Boolean, so a null or non-Boolean input throws; false
                // does nothing.
                if ((Boolean) input) {
                    this.chat.startRecording();
                }
                return Unit.INSTANCE;
        }
    }
}
