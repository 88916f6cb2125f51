/*
 * Makes one call to SoundEffects.playThemeSound per run. e builds a fresh instance through i,
 * always with arity 2, runs k on it with Unit, and returns Unit whatever k returns.
 */
package app.chat2;

import app.chat.SoundEffects;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PlayThemeSoundContinuation extends f3.i_2 implements m3.e_2 {

   public PlayThemeSoundContinuation(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object e(Object scopeState, Object continuation) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeState;
      PlayThemeSoundContinuation created = (PlayThemeSoundContinuation) this.i((kotlin.coroutines.Continuation) continuation, scope);
      Unit unit = Unit.INSTANCE;
      created.k(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      return new PlayThemeSoundContinuation(2, completion);
   }

   @Override
   public final Object k(Object result) {
      // A failure result passed in is thrown here before any sound plays; otherwise playThemeSound
      // is called on each run.
      ResultKt.throwOnFailure(result);
      SoundEffects instance = SoundEffects.INSTANCE;
      SoundEffects.playThemeSound();
      return Unit.INSTANCE;
   }
}
