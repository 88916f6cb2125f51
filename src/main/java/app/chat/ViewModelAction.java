/*
 * Bundles eight small actions on one ChatController, chosen by variant. 0 logs out, 1 reports
 * whether the app counts as visible, 2 wakes ChatService for a call, 3 and 4 read the current
 * session and its login, 5 and 6 stop recording with false, and any other variant stops recording
 * with true. Only variant 0 checks the controller for null; the others dereference it.
 */
package app.chat;

import app.chat2.ChatController;
import app.chat2.CloudSession;

import android.content.Context;
import android.content.Intent;
import net.meltador.android.ChatService;

public final class ViewModelAction implements m3.a_2 {
    public final int variant;
    public final ChatController $viewModel;

    public ViewModelAction(ChatController chatController, int variant) {
        this.variant = variant;
        this.$viewModel = chatController;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                ChatController chatController = this.$viewModel;
                if (chatController != null) {
                    chatController.logout();
                }
                return Z2.z_2.a;
            }
            case 1: {
                // A paused controller counts as visible straight away. Otherwise the process must
                // be at least STARTED: for example, CREATED gives false.
                boolean paused = this.$viewModel.paused;
                boolean visible = true;
                if (!paused) {
                    // Whether the process lifecycle is at least STARTED; a failure counts as not started.
                    Object started;
                    try {
                        started = androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
                    } catch (Throwable th) {
                        started = Z2.a_2.b(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if (!(Boolean) (started instanceof Z2.l_2 ? fallback : started)) {
                        visible = false;
                    }
                }
                return Boolean.valueOf(visible);
            }
            case 2: {
                // The service is started from the controller's appContext.
                Context context = this.$viewModel.appContext;
                return wakeForCall(context);
            }
            case 3:
                return (CloudSession) this.$viewModel.session.getValue();
            case 4: {
                CloudSession cloudSession = (CloudSession) this.$viewModel.session.getValue();
                // A null session gives a null login rather than an exception.
                return cloudSession != null ? cloudSession.user.login : null;
            }
            case 5:
                this.$viewModel.stopRecording(false);
                return Z2.z_2.a;
            case 6:
                this.$viewModel.stopRecording(false);
                return Z2.z_2.a;
            default:
                this.$viewModel.stopRecording(true);
                return Z2.z_2.a;
        }
    }

    /** An incoming call wakes ChatService, which then stays up while it rings; a refused start is the result's failure. */
    static Object wakeForCall(Context context) {
        try {
            // Only RuntimeException is caught and returned wrapped by Z2.a_2.b; any other
            // throwable propagates to the caller.
            return context.startForegroundService(new Intent(context, ChatService.class).setAction(ChatService.ACTION_CALL_WAKE));
        } catch (RuntimeException e) {
            return Z2.a_2.b(e);
        }
    }
}
