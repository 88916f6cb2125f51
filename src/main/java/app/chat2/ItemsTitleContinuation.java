/*
 * Three-argument suspend lambda that combines a list of items and a title string into a Pair.
 * invoke casts its arguments, builds a fresh instance holding them and runs it at once, so the
 * values of one call never leak into another.
 */
package app.chat2;

import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.Nullable;

public final class ItemsTitleContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public List items;

    public String title;

    @Nullable @Override public final Object invoke(
            Object items,
            Object title,
            Object completion
    ) {
        // The casts throw ClassCastException if the items are not a List or the title is not a
        // String. A null passes both casts.
        List list = (List) items;
        String text = (String) title;
        Continuation continuation = (Continuation) completion;
        ItemsTitleContinuation lambda = new ItemsTitleContinuation(3, continuation);
        lambda.items = list;
        lambda.title = text;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Nullable @Override public final Object invokeSuspend(
            Object $result
    ) {
        ResultKt.throwOnFailure($result);
        // Pairs the latest items with the latest title.
        return new Pair(this.items, this.title);
    }

    public ItemsTitleContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
