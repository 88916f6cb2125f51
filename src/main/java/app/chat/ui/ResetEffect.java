/*
 * Coroutine body that writes 0 into state through MessageComposables.writeDp when enabled is
 * false, and otherwise does nothing.
 */
package app.chat.ui;

public final class ResetEffect extends f3.i_2 implements m3.e_2 {
    public final boolean enabled;
    public final K.b0_2 state;

    public ResetEffect(boolean enabled, K.b0_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // A fresh copy is built for the continuation and run at once, and unit is returned
        // whatever k returns.
        ResetEffect effect = (ResetEffect) this.i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        Z2.z_2 unit = Z2.z_2.a;
        effect.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new ResetEffect(this.enabled, this.state, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        // When enabled is true, state keeps its current value.
        if (!this.enabled) {
            MessageComposables.writeDp(0, this.state);
        }
        return Z2.z_2.a;
    }
}
