/*
 * Sets semantics on the receiver by passing TRUE to propertyKey.a, passing contentDescription to
 * B0.u_2.e, then building up to two label-and-callback entries and passing them to B0.u_2.f.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.util.CoreUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLabelApplier implements m3.c_2 {
  public final String contentDescription;
  public final boolean hasPlayAction;
  public final String playLabel;
  public final boolean hasRemoveAction;
  public final String removeLabel;
  public final MutableState actionHandler;

  public SemanticsLabelApplier(
    String contentDescription,
    boolean hasPlayAction,
    String playLabel,
    boolean hasRemoveAction,
    String removeLabel,
    MutableState actionHandler
  ) {
    this.contentDescription = contentDescription;
    this.hasPlayAction = hasPlayAction;
    this.playLabel = playLabel;
    this.hasRemoveAction = hasRemoveAction;
    this.removeLabel = removeLabel;
    this.actionHandler = actionHandler;
  }

  /**
   * Delegates to invoke, so both interfaces behave the same.
   */
  @Override
  public final Object g(Object p) {
    return invoke(p);
  }

  @Override
  public final Object invoke(Object p) {
    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p;
    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
    B0.w_2 propertyKey = B0.t_2.a;
    t3.e_2 property = B0.v_2.a[0];
    propertyKey.a(semanticsPropertyReceiver, Boolean.TRUE);
    B0.u_2.e(semanticsPropertyReceiver, contentDescription);
    b3.b_2 actions = n2.a_2.m();
    // Entries are added in a fixed order, play then remove. With both flags false, an empty list
    // is still passed to f, so f runs on every invocation. OnFileLoaded gets 16 for the play entry
    // and 17 for the remove entry, and both share the same actionHandler state.
    if (hasPlayAction) {
      actions.add(
        new B0.d_2(
          playLabel,
          new OnFileLoaded(16, actionHandler)));
    }

    if (hasRemoveAction) {
      actions.add(
        new B0.d_2(
          removeLabel,
          new OnFileLoaded(17, actionHandler)));
    }

    B0.u_2.f(semanticsPropertyReceiver, n2.a_2.j(actions));
    return Unit.INSTANCE;
  }
}
