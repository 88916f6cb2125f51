package app.chat2;

import app.chat.SoundEffects;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PlayThemeSoundContinuation extends f3.i_2 implements m3.e_2 {

   public PlayThemeSoundContinuation(int arity, d3.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object e(Object scopeState, Object continuation) {
      y3.A_2 scope = (y3.A_2) scopeState;
      PlayThemeSoundContinuation created = (PlayThemeSoundContinuation) this.i((d3.d_2) continuation, scope);
      Unit unit = Unit.INSTANCE;
      created.k(unit);
      return unit;
   }

   @Override
   public final d3.d_2 i(d3.d_2 completion, Object value) {
      return new PlayThemeSoundContinuation(2, completion);
   }

   @Override
   public final Object k(Object result) {
      ResultKt.throwOnFailure(result);
      SoundEffects instance = SoundEffects.INSTANCE;
      SoundEffects.playThemeSound();
      return Unit.INSTANCE;
   }
}
