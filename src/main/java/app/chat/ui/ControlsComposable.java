/*
 * Re-invokes ComposeScreensKt.showImageViewerPage with a fixed set of captured arguments each time
 * it is called with a Composer and an Integer. The constructor stores every argument unchanged,
 * and invoke passes them on in the same order. The only additions are the Composer and a flag
 * value derived from changedFlags.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsComposable implements Function2 {
  public final PendingId playlist;
  public final Z2.j_2 playbackState;
  public final boolean isPlaying;
  public final boolean isShuffled;
  public final Function1 previousAction;
  public final String title;
  public final Function1 nextAction;
  public final Function0 seekAction;
  /**
   * The bits are stored as given; invoke sets the lowest bit with "| 1" before passing them to
   * K.d_2.a0, so a stored 4 reaches that call as 5.
   */
  public final int changedFlags;

  public ControlsComposable(
    PendingId playlist,
    Z2.j_2 playbackState,
    boolean isPlaying,
    boolean isShuffled,
    Function1 previousAction,
    String title,
    Function1 nextAction,
    Function0 seekAction,
    int changedFlags
  ) {
    this.playlist = playlist;
    this.playbackState = playbackState;
    this.isPlaying = isPlaying;
    this.isShuffled = isShuffled;
    this.previousAction = previousAction;
    this.title = title;
    this.nextAction = nextAction;
    this.seekAction = seekAction;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a Composer and p2 a non-null Integer, or the casts here and on the next line
    // throw before any drawing call; the Integer's value is never used. previousAction and
    // nextAction must also be m3.c_2 instances, and seekAction an m3.a_2, or the casts in the call
    // fail.
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    int updatedFlags = K.d_2.a0(changedFlags | 1);
    ComposeScreensKt.showImageViewerPage(
      playlist,
      playbackState,
      isPlaying,
      isShuffled,
      (m3.c_2) previousAction,
      title,
      (m3.c_2) nextAction,
      (m3.a_2) seekAction,
      (K.p_2) K.p_2.wrap(composer),
      updatedFlags);

    return Unit.INSTANCE;
  }
}
