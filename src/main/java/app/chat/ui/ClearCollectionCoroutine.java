/*
 * Runs a one-shot step that hands a list of parent messages to a callback. e makes a fresh
 * instance through i and runs its k. k calls $updateRootReplies.g with $parentMessages only when
 * $clearFirst is true and the list is non-empty; otherwise it does nothing.
 */
package app.chat.ui;

import java.util.List;

public final class ClearCollectionCoroutine extends f3.i_2 implements m3.e_2 {
    public final boolean $clearFirst;

    public final List $parentMessages;

    public final m3.c_2 $updateRootReplies;

    public ClearCollectionCoroutine(boolean clearFirst, List list, m3.c_2 updateRootReplies, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$clearFirst = clearFirst;
        this.$parentMessages = list;
        this.$updateRootReplies = updateRootReplies;
    }

    @Override
    public final Object e(Object scopeObj, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObj;
        ClearCollectionCoroutine coroutine = (ClearCollectionCoroutine) i((kotlin.coroutines.Continuation) continuation, scope);
        Z2.z_2 unit = Z2.z_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object scope) {
        List list = this.$parentMessages;
        m3.c_2 function1 = this.$updateRootReplies;
        return new ClearCollectionCoroutine(this.$clearFirst, list, function1, continuation);
    }

    @Override
    public final Object k(Object result) {
        Z2.a_2.e(result);
        // An empty list never reaches the callback, even when $clearFirst is set, so the callback
        // always receives at least one element.
        if (this.$clearFirst && !this.$parentMessages.isEmpty()) {
            this.$updateRootReplies.g(this.$parentMessages);
        }
        return Z2.z_2.a;
    }
}
