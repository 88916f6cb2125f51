/*
 * Runs as a coroutine block that looks up the string stored under key in the player's repository,
 * decodes the base64 part after its first comma and wraps the bytes in a ByteArrayMediaDataSource.
 */
package app.chat2;

import android.media.MediaDataSource;
import android.util.Base64;
import n3.Intrinsics;

/** Builds an in-memory media source from the cached data URL of a voice note, or returns null. */
public final class LoadVoiceSourceJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final PlaybackController player;
    public final String key;

    public LoadVoiceSourceJob(PlaybackController playerController, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = playerController;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVoiceSourceJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadVoiceSourceJob(player, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        // A null from the repository skips decoding, and the job returns null.
        String str = (String) player.repository.invoke(key);
        MediaDataSource mediaDataSource = null;
        if (str != null) {
            Object result;
            try {
                // The base64 payload follows the comma of the data URL.
                String payload = strings.StringOps.substringAfter(str, ',', "");
                // With no comma the payload is the empty string; flag 0 is Base64.DEFAULT, and a
                // malformed payload throws here.
                byte[] bytes = Base64.decode(payload, 0);
                Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                result = new ByteArrayMediaDataSource(bytes);
            } catch (Throwable th) {
                result = runtime.Logger.createFailure(th);
            }
            // Any exception during decoding or wrapping becomes a failure value that maps to null,
            // so callers see a missing voice and a broken one alike.
            mediaDataSource = (MediaDataSource) (result instanceof runtime.Failure ? null : result);
        }
        return mediaDataSource;
    }
}
