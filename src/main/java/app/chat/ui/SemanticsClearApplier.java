/*
 * Fills a SemanticsPropertyReceiver from captured labels and callbacks, choosing one of two sets
 * by isActive. Each branch makes three calls on B0.u_2: e with a single label, f with a list of
 * B0.d_2 label-and-callback pairs, and d with a label and one more callback. Callback objects are
 * created anew on every invocation, and all of them share onAction and contentLabel.
 */
package app.chat.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.chat2.CloudVoice;
import app.support.CollectionUtils2;
import app.util.CoreUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsClearApplier implements Function1 {

  /**
   * When true, only enabledLabel, labelOne and actionState are read besides the shared onAction
   * and contentLabel. When false, disabledLabel, labelTwo, labelThree, isCheckable, the checked
   * and unchecked labels, requestCode and stateCode are read, plus actionState for ClearAction.
   */
  public final boolean isActive;
  public final String enabledLabel;
  public final String labelOne;
  public final String disabledLabel;
  public final String labelTwo;
  public final String labelThree;
  public final boolean isCheckable;
  public final String checkedLabel;
  public final String uncheckedLabel;
  public final VoicePlaybackContext onAction;
  public final String contentLabel;
  public final CloudVoice actionState;
  public final int requestCode;
  public final int stateCode;

  public SemanticsClearApplier(
    boolean isActive,
    String enabledLabel,
    String labelOne,
    String disabledLabel,
    String labelTwo,
    String labelThree,
    boolean isCheckable,
    String checkedLabel,
    String uncheckedLabel,
    VoicePlaybackContext onAction,
    String contentLabel,
    CloudVoice actionState,
    int requestCode,
    int stateCode
  ) {
    this.isActive = isActive;
    this.enabledLabel = enabledLabel;
    this.labelOne = labelOne;
    this.disabledLabel = disabledLabel;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.isCheckable = isCheckable;
    this.checkedLabel = checkedLabel;
    this.uncheckedLabel = uncheckedLabel;
    this.onAction = onAction;
    this.contentLabel = contentLabel;
    this.actionState = actionState;
    this.requestCode = requestCode;
    this.stateCode = stateCode;
  }

  @Override
  public final Object invoke(Object p) {
    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p;
    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$clearAndSetSemantics");
    CloudVoice actionState = this.actionState;
    // Both FileActionCallback instances get labelOne and the same three values. Only the last
    // argument differs: 0 for the list entry and 1 for the one passed to d.
    if (isActive) {
      B0.u_2.e(semanticsPropertyReceiver, enabledLabel);
      B0.u_2.f(
        semanticsPropertyReceiver,
        CoreUtilsKt.singletonListOf(
          new B0.d_2(
            labelOne,
            new FileActionCallback(onAction, contentLabel, actionState, 0))
        )
      );

      B0.u_2.d(
        semanticsPropertyReceiver,
        labelOne,
          new FileActionCallback(onAction, contentLabel, actionState, 1));
    } else {
      B0.u_2.e(semanticsPropertyReceiver, disabledLabel);
      // The list is built in a fixed order: the labelTwo entry with ZoomTask 0 first, then
      // labelThree with ZoomTask 1. requestCode and stateCode go unchanged to both.
      B0.u_2.f(
        semanticsPropertyReceiver,
        CollectionUtils2.toList(
          new B0.d_2[] {
            new B0.d_2(
              labelTwo,
              new ZoomTask(onAction, requestCode, contentLabel, stateCode, 0)
            ),
            new B0.d_2(
              labelThree,
              new ZoomTask(onAction, requestCode, contentLabel, stateCode, 1)
            )
          }
        )
      );

      // isCheckable chooses the label here and is also passed to ClearAction.
      B0.u_2.d(
        semanticsPropertyReceiver,
        isCheckable ? checkedLabel : uncheckedLabel,
          new ClearAction(onAction, isCheckable, contentLabel, actionState));
    }

    return Unit.INSTANCE;
  }
}
