/*
 * A single Function2 class that serves three composables, selected by mode: 0 calls VoiceMessage,
 * 1 calls ActionCard, and any other value calls showSettingRow. The constructors pack their
 * arguments into shared untyped fields, and invoke casts them back according to mode. Each field's
 * runtime type must therefore match the branch its mode selects.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.chat2.CloudVoice;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
  public final int mode;
  public final Object valueOne;
  public final Object valueTwo;
  public final boolean flag;
  public final Function lambdaArg;
  public final int changedFlags;

  /**
   * modeFlag is used as given. With 0, voiceState must be a CloudVoice and action a Function0;
   * with any value other than 0 or 1, voiceState must be a String and action an m3.c_2. Passing 1
   * would make case 1 cast the String messageId to Modifier.
   */
  public DispatchLambda(String messageId, Object voiceState, boolean isVoip, Function action, int changedFlags, int modeFlag) {
    this.mode = modeFlag;
    this.valueOne = messageId;
    this.valueTwo = voiceState;
    this.flag = isVoip;
    this.lambdaArg = action;
    this.changedFlags = changedFlags;
  }

  /**
   * Always mode 1. modifier goes into valueOne and style into valueTwo, the slots the other
   * constructor uses for messageId and voiceState.
   */
  public DispatchLambda(Function0 onPlayClick, Modifier modifier, boolean isVoip, Function2 style, int changedFlags) {
    this.mode = 1;
    this.lambdaArg = onPlayClick;
    this.valueOne = modifier;
    this.flag = isVoip;
    this.valueTwo = style;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Example: new DispatchLambda("id", voice, true, onClick, 6, 0) invoked with (composer, 0)
    // calls VoiceMessage("id", voice, true, onClick, composer, K.d_2.a0(7)).
    switch (this.mode) {
      case 0: {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = K.d_2.a0(this.changedFlags | 1);
        MessageComposables.VoiceMessage((String) this.valueOne,
                                       (CloudVoice) this.valueTwo,
                                       this.flag,
                                       (Function0) this.lambdaArg,
                                       composer,
                                       updatedFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = K.d_2.a0(this.changedFlags | 1);
        MessageComposables.ActionCard((Function0) this.lambdaArg,
                                      (Modifier) this.valueOne,
                                      this.flag,
                                      (Function2) this.valueTwo,
                                      composer,
                                      updatedFlags);
        return Unit.INSTANCE;
      }
      default: {
        // This branch passes the Composer through K.p_2.of, while cases 0 and 1 pass it unchanged.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updatedFlags = K.d_2.a0(this.changedFlags | 1);
        ComposeScreensKt.showSettingRow(
          (String) this.valueOne,
          (String) this.valueTwo,
          this.flag,
          (m3.c_2) this.lambdaArg,
          K.p_2.of(composer),
          updatedFlags);

        return Unit.INSTANCE;
      }
    }
  }

}
