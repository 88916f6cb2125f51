/*
 * Suspending block for PlaybackController that runs in two steps. First, LoadVoiceSourceJob loads
 * the note on the IO dispatcher. Then, back in the caller's context, a MediaPlayer is built,
 * stored on the controller with its source, given its listeners and started preparing. Setup
 * failures are not thrown to the launcher; they are published as FailedState values on
 * controller.stateFlow, tagged with messageId.
 */
package app.chat2;

import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaPlayer;

import app.chat.CompletionListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Decodes the voice note off the main thread, then prepares a player for it; VoicePreparedListener
 * starts it once prepared. An undecodable note fails at Decode, a player that can't take it at
 * Prepare.
 */
public final class PlayerPrepareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController controller;
    public final String messageId;
    public final String dataUrl;
    /**
     * Resume point: 0 until the IO load is launched, then 1, so a call resumed with the loaded
     * source skips the load.
     */
    public int label;

    public PlayerPrepareCoroutine(PlaybackController controller, String messageId, String dataUrl, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.messageId = messageId;
        this.dataUrl = dataUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayerPrepareCoroutine(controller, messageId, dataUrl, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerPrepareCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Without a suspension the source is this return value; after one, it is the result
            // passed back into invokeSuspend.
            result = BuildersKt.withContext(Dispatchers.getIO(), new LoadVoiceSourceJob(controller, dataUrl, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        MediaDataSource source = (MediaDataSource) result;
        MutableStateFlow stateFlow = controller.stateFlow;
        if (source == null) {
            stateFlow.setValue(new FailedState(messageId, PlaybackStage.Decode));
            return Unit.INSTANCE;
        }
        MediaPlayer player = new MediaPlayer();
        // Both are stored before any setup call, so they are already on the controller when the
        // catch below calls controller.release().
        controller.player = player;
        controller.dataSource = source;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setDataSource(source);
            player.setOnPreparedListener(new VoicePreparedListener(controller, messageId));
            player.setOnErrorListener(new PlaybackErrorListener(controller, messageId));
            player.setOnCompletionListener(new CompletionListener(controller, 2));
            // prepareAsync returns at once, so errors during preparation reach
            // PlaybackErrorListener, not this catch.
            player.prepareAsync();
        } catch (Throwable error) {
            controller.release();
            stateFlow.setValue(new FailedState(messageId, PlaybackStage.Prepare));
        }
        return Unit.INSTANCE;
    }
}
