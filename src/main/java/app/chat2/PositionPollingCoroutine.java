/*
 * Polls on the calling context. Each pass reads controller.player and the current stateFlow value,
 * and stops when the player is null or the state is not PlayingState. Otherwise it publishes the
 * state with the player's position before suspending. Clearing the player or replacing the state
 * elsewhere is what ends the loop.
 */
package app.chat2;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/** While a message plays, copies the player's position into the Playing state every 200 ms; a player in an error state ends it. */
public final class PositionPollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController controller;

    public PositionPollingCoroutine(PlaybackController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PositionPollingCoroutine(controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PositionPollingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = controller.stateFlow;
        // No resume label is kept: after the delay, invokeSuspend runs again from the top and
        // re-enters this loop.
        while (true) {
            MediaPlayer player = controller.player;
            Object state = stateFlow.getValue();
            if (player == null || !(state instanceof PlayingState)) {
                return Unit.INSTANCE;
            }
            int position;
            try {
                position = player.getCurrentPosition();
            } catch (IllegalStateException error) {
                return Unit.INSTANCE;
            }
            // The position is in milliseconds, e.g. 3400 after 3.4 s of playback, and is applied
            // to the state read at the top of this pass.
            stateFlow.setValue(PlayingState.withPosition((PlayingState) state, position));
            if (DelayKt.delay(200L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
