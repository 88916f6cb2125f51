/*
 * A single function-reference type whose kind, fixed at construction, picks the operation that
 * invoke performs on the stored receiver: chat call controls, paging with a session check, a UI
 * state reset, focus handling, callback resets and content-capture setup. a only forwards to
 * invoke, so both interfaces run the same switch. The receiver must have the type that the chosen
 * kind casts to, or invoke throws ClassCastException. Most kinds return Unit; kind 12 returns a
 * session wrapper or null, and the default returns whatever requestOwnerFocus returns.
 */
package app.call;

import app.chat.AppPreferences;
import app.chat2.ChatController;
import app.chat2.ChatSyncEngine;
import app.chat2.ChatUiState;
import app.chat2.ConnectionState;
import app.chat2.SessionCheckTask;
import app.chat2.Snapshot;
import activity.ResettableCallback;
import androidx.compose.ui.focus.b_2;
import checks.ConstraintsBuilder;
import kotlinx.coroutines.Job;
import concurrency.CoroutineScopes;
import contentcapture.ContentCaptureAccess;
import contentcapture.SessionWrapper;
import contentcapture.ViewImportance;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.FocusState;
import focus.FocusTargetNode;
import functions.Function0;
import n3.AdaptedFunction;
import lang.Unit;
import platform.FocusableView;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ComposeFocusAction extends AdaptedFunction implements Function0, m3.a_2 {
    public final int kind;

    /**
     * The last argument only sets kind; the others are passed to the superclass in a different
     * order from the one they arrive in.
     */
    public ComposeFocusAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 13 falls through to the default branch.
        switch (this.kind) {
            case 0:
                ((ChatController) this.receiver).declineCall();
                return Unit.INSTANCE;
            case 1:
                ((ChatController) this.receiver).hangUp();
                return Unit.INSTANCE;
            case 2:
                ((ChatController) this.receiver).closeConversation();
                return Unit.INSTANCE;
            case 3: {
                ChatController chatController = (ChatController) this.receiver;
                // The getClass call throws NullPointerException on a null receiver before any
                // other work is done.
                chatController.getClass();
                // A keystroke is sent only when the sync preference is on and a login is present;
                // in every other case this branch does nothing.
                if (((Boolean) AppPreferences.syncEnabled.getValue()).booleanValue()) {
                    String login = (String) chatController.loginFlow.getValue();
                    if (login != null) {
                        chatController.keystroke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatController chatController2 = (ChatController) this.receiver;
                // Without a login nothing changes. With one, the counter is raised first and then
                // a session check for that login is launched in the controller's scope.
                String str = (String) chatController2.loginFlow.getValue();
                if (str != null) {
                    MutableStateFlow recordSeconds = chatController2.recordSecondsFlow;
                    // Shows 120 more messages: a page size of 200 becomes 320.
                    recordSeconds.setValue(Integer.valueOf(((Number) recordSeconds.getValue()).intValue() + 120));
                    CoroutineScopes.launch(chatController2.scope, null, null, new SessionCheckTask(chatController2, str, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((ChatController) this.receiver).resumeSession();
                return Unit.INSTANCE;
            case 6:
                ((ChatController) this.receiver).dismissUpdate();
                return Unit.INSTANCE;
            case 7: {
                // Every field except the ones passed explicitly is carried over from the value
                // just read. Rereading on each failed attempt means a concurrent writer's change
                // is never overwritten.
                MutableStateFlow uiStateFlow = ((ChatController) this.receiver).uiStateFlow;
                Object value;
                // Retry until the copied state wins the compare-and-set
                while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                        ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, false, null, null, false, 2045))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                ui.Real.on(this.receiver, "invalidateNodes");
                return Unit.INSTANCE;
            }
            case 9: {
                b_2 request = (b_2) this.receiver;
                // Only an Inactive focus state leads to the invoke call; any other state leaves
                // the receiver untouched.
                if (request.f.getFocusState() == FocusState.Inactive) {
                    request.c.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kinds 10 and 11 perform the same reset on the receiver.
            case 10:
                ((ResettableCallback) this.receiver).reset();
                return Unit.INSTANCE;
            case 11:
                ((ResettableCallback) this.receiver).reset();
                return Unit.INSTANCE;
            case 12: {
                View view = (View) this.receiver;
                // The importance flag is set only on API 30 and above, but the session lookup
                // below runs on every version.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewImportance.setImportant(view, 1);
                }
                ContentCaptureSession session = ContentCaptureAccess.getSession(view);
                // A view with no capture session yields null, so callers of this kind must handle
                // a null result.
                return session == null ? null : new SessionWrapper(session, view);
            }
            case 13: {
                FocusableView focusableView = (FocusableView) this.receiver;
                // Focus is cleared only when the view itself or one of its descendants holds it,
                // so a view without focus is left alone.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            default:
                return ((FocusableView) this.receiver).requestOwnerFocus();
        }
    }
}
