/*
 * An action that sets flagOne to false and flagTwo to true, writing the states directly for mode 0
 * and going through MessageComposables helpers for any other mode.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;

public final class SetFlagsAction implements Function0, m3.a_2 {
  public final int mode;
  public final MutableState flagOne;
  public final MutableState flagTwo;

  public SetFlagsAction(MutableState flagOne, MutableState flagTwo, int modeFlag) {
    this.mode = modeFlag;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  /**
   * Delegates to invoke, so both interfaces behave the same.
   */
  @Override
  public final Object a() {
    return invoke();
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState flagTwo = this.flagTwo;
    MutableState flagOne = this.flagOne;
    // In both branches flagOne is written before flagTwo. Only the default branch goes through
    // assignFlag and assignBoolean; mode 0 calls setValue itself.
    switch (mode) {
      case 0: {
        // Reading the field makes sure MessageComposables is initialized.
        SimpleDateFormat timeFormat = MessageComposables.timeFormat;
        flagOne.setValue(Boolean.FALSE);
        flagTwo.setValue(Boolean.TRUE);
        break;
      }
      default: {
        MessageComposables.assignFlag(flagOne, false);
        MessageComposables.assignBoolean(flagTwo, true);
      }
    }
    return unit;
  }
}
