/*
 * A zero-argument action with three variants selected by mode; each writes a value into state and
 * then invokes callback.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;

public final class ResetStateAction implements Function0, m3.a_2 {
  public final int mode;
  public final Function1 callback;
  public final MutableState state;

  public ResetStateAction(Function1 callback, MutableState state, int modeFlag) {
    this.mode = modeFlag;
    this.callback = callback;
    this.state = state;
  }

  /**
   * Delegates to invoke, so calls through m3.a_2 and through Function0 behave the same.
   */
  @Override
  public final Object a() {
    return invoke();
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Function1 callback = this.callback;
    MutableState state = this.state;
    // state is written before callback runs, so the callback sees the new value. Mode 0 stores
    // false and passes false; mode 1 stores false but passes true; any other mode stores "" and
    // passes null, so that mode needs a state that accepts a String.
    switch (mode) {
      case 0: {
        SimpleDateFormat timeFormat = MessageComposables.timeFormat;
        Boolean value = Boolean.FALSE;
        state.setValue(value);
        callback.invoke(value);
        break;
      }
      case 1: {
        SimpleDateFormat timeFormat = MessageComposables.timeFormat;
        state.setValue(Boolean.FALSE);
        callback.invoke(Boolean.TRUE);
        break;
      }
      default: {
        SimpleDateFormat timeFormat = MessageComposables.timeFormat;
        state.setValue("");
        callback.invoke(null);
      }
    }
    return unit;
  }
}
