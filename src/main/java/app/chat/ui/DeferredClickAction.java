/*
 * A captured action that either hands the label and voice state to
 * MessageComposables.attachDataUrl or drives the host's PlaybackController.
 */
package app.chat.ui;

import app.chat2.CloudVoice;
import app.chat2.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredClickAction implements Function0 {
  public final boolean isRemoving;
  public final VoicePlaybackContext host;
  public final String label;
  public final CloudVoice state;
  public final boolean isCancel;

  public DeferredClickAction(
    boolean isRemoving,
    VoicePlaybackContext host,
    String label,
    CloudVoice state,
    boolean isCancel) {
    this.isRemoving = isRemoving;
    this.host = host;
    this.label = label;
    this.state = state;
    this.isCancel = isCancel;
  }

  /**
   * isRemoving takes precedence over isCancel, and in that branch host is passed as given, even if
   * it is null. Otherwise a null host or controller makes the call do nothing. When both exist,
   * isCancel chooses pause over play(label, state.dataUrl), and play needs state to be non-null.
   */
  @Override
  public final Object invoke() {
    CloudVoice state = this.state;
    if (isRemoving) {
      MessageComposables.attachDataUrl(host, label, state);
    } else {
      VoicePlaybackContext host = this.host;
      if (host != null) {
        PlaybackController controller = host.controller;
        if (controller != null) {
          if (isCancel) {
            controller.pause();
          } else {
            controller.play(label, state.dataUrl);
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
