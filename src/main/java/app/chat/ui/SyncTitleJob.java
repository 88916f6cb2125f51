/*
 * Watches the inviteCode inside the CloudState held by titleState against the value last recorded
 * in lastTitleState, and sets titleChangedState to TRUE when a new non-null code appears. invoke
 * builds a fresh instance through i and runs it at once with Unit.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.chat2.CloudState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class SyncTitleJob extends f3.i_2 implements Function2<Object, Object, Object> {
  public final MutableState titleState;
  public final MutableState lastTitleState;
  public final MutableState titleChangedState;

  public SyncTitleJob(
    MutableState titleState,
    MutableState lastTitleState,
    MutableState titleChangedState,
    Continuation continuation) {
    super(2, continuation);
    this.titleState = titleState;
    this.lastTitleState = lastTitleState;
    this.titleChangedState = titleChangedState;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    SyncTitleJob job = (SyncTitleJob) this.i((Continuation) p2, p1);
    Unit unit = Unit.INSTANCE;
    job.k(unit);
    return unit;
  }

  @Override
  public final Continuation i(Continuation continuation, Object value) {
    return new SyncTitleJob(titleState, lastTitleState, titleChangedState, continuation);
  }

  @Override
  public final Object k(Object result) {
    ResultKt.throwOnFailure(result);
    // Reading the field makes sure MessageComposables is initialized.
    SimpleDateFormat timeFormat = MessageComposables.timeFormat;
    String title = ((CloudState) titleState.getValue()).inviteCode;
    // Example: with "abc" recorded and "xyz" current, the flag becomes TRUE and "xyz" is recorded.
    // A null current code sets no flag but records null, so a later "abc" is flagged again.
    // Nothing here sets the flag back to false.
    if (title != null
        && !Intrinsics.areEqual(
            ((CloudState) titleState.getValue()).inviteCode,
            (String) lastTitleState.getValue())) {
      titleChangedState.setValue(Boolean.TRUE);
    }

    // The current code is always recorded, so running twice with the same code flags it at most
    // once.
    lastTitleState.setValue(((CloudState) titleState.getValue()).inviteCode);
    return Unit.INSTANCE;
  }
}
