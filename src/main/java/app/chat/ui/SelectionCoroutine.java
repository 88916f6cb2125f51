/*
 * Resolves the thread root message from a stored thread message id by searching the chat state's
 * messages. e makes a fresh instance through i and runs its k. k acts only while threadMessageId
 * holds a value and threadRoot is null, and then stores the first message for which n3.j_2.a
 * returns true against that id, or null if none does. Because of that guard, a root that is
 * already set is never replaced here.
 */
package app.chat.ui;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import app.chat2.CloudMessage;
import app.chat2.CloudState;

public final class SelectionCoroutine extends f3.i_2 implements m3.e_2 {
    public final CloudState $state;

    public final K.b0_2 $threadMessageId$delegate;

    public final K.b0_2 $threadRoot;

    public SelectionCoroutine(CloudState cloudState, K.b0_2 threadMessageId, K.b0_2 threadRoot, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = cloudState;
        this.$threadMessageId$delegate = threadMessageId;
        this.$threadRoot = threadRoot;
    }

    @Override
    public final Object e(Object scopeObj, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObj;
        SelectionCoroutine coroutine = (SelectionCoroutine) i((kotlin.coroutines.Continuation) continuation, scope);
        Z2.z_2 unit = Z2.z_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object scope) {
        K.b0_2 mutableState = this.$threadMessageId$delegate;
        K.b0_2 mutableState2 = this.$threadRoot;
        return new SelectionCoroutine(this.$state, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object k(Object result) {
        Object message;
        Z2.a_2.e(result);
        SimpleDateFormat dateFormat = MessageComposables.dateFormat;
        // Both states are read on every run, so clearing threadRoot while an id is still present
        // leads to a new search.
        if ((String) this.$threadMessageId$delegate.getValue() != null && (CloudMessage) this.$threadRoot.getValue() == null) {
            Iterator it = this.$state.messages.iterator();
            while (true) {
                if (it.hasNext()) {
                    message = it.next();
                    // The id is read again for each message compared, not once before the loop.
                    if (n3.j_2.a(((CloudMessage) message).id, (String) this.$threadMessageId$delegate.getValue())) {
                        this.$threadRoot.setValue((CloudMessage) message);
                        break;
                    }
                } else {
                    // When no message matches, threadRoot is set to null, the value the guard
                    // already required it to hold.
                    message = null;
                    this.$threadRoot.setValue((CloudMessage) message);
                    break;
                }
            }
        }
        return Z2.z_2.a;
    }
}
