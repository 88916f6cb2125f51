/*
 * Coroutine body that hands source.page.dataUrl to the callback held in state and returns that
 * callback's result.
 */
package app.chat.ui;

public final class ContentRunner extends f3.i_2 implements m3.e_2 {
    public final PendingId source;
    public final K.b0_2 state;

    public ContentRunner(PendingId source, K.b0_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ContentRunner) this.i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        // Each continuation gets a fresh instance that carries the same source and state.
        return new ContentRunner(this.source, this.state, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        // state is read at run time, so a callback swapped in after creation is the one that gets
        // invoked.
        return ((m3.c_2) this.state.getValue()).g(this.source.page.dataUrl);
    }
}
