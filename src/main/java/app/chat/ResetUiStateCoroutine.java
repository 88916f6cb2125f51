/*
 * Coroutine body that sets the activity's view-model lastTapMillis to null. e creates a fresh copy
 * through i and then runs k on that copy directly.
 */
package app.chat;

import net.meltador.android.MainActivity;

/**
 * Coroutine that clears the UI view model's lastTapMillis. MainScreenContent remembers one per
 * activity instance.
 */
public final class ResetUiStateCoroutine extends f3.i_2 implements m3.e_2 {
    public final MainActivity activity;

    public ResetUiStateCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ResetUiStateCoroutine resetUiStateCoroutine = (ResetUiStateCoroutine) i((kotlin.coroutines.Continuation) continuation,
                scope);
        Z2.z_2 unit = Z2.z_2.a;
        // k is called directly with Z2.z_2.a, so the reset finishes inside e without suspending.
        resetUiStateCoroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        // Each call creates a new instance bound to the same activity and the given continuation.
        return new ResetUiStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object k(Object result) {
        Z2.a_2.e(result);
        this.activity.getUiViewModel().lastTapMillis = null;
        return Z2.z_2.a;
    }
}
