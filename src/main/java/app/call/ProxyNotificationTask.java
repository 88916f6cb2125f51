/*
 * Runnable with two unrelated jobs, chosen by which constructor built it. Kind 0 runs on a
 * WebRtcSession's handler once a peer connection is ready: it marks the session ready, flushes the
 * queued ICE candidates and, when the flag is set, creates an answer whose SDP
 * LocalDescriptionCallback then applies locally. Kind 1 records in the messaging preferences that
 * the proxy notification setting was applied, sets or clears Google Play services as the
 * notification delegate, and completes the task source afterwards even if that work throws.
 */
package app.call;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import app.common.AppHelpers;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import tasks.TaskCompletionSource;

public final class ProxyNotificationTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public ProxyNotificationTask(WebRtcSession target, PeerConnection pc, boolean offer) {
        this.kind = 0;
        this.target = target;
        this.payload = pc;
        this.flag = offer;
    }

    public ProxyNotificationTask(Context context, boolean flag, TaskCompletionSource tcs) {
        this.kind = 1;
        this.target = context;
        this.flag = flag;
        this.payload = tcs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebRtcSession session = (WebRtcSession) this.target;
                // If the session has switched to a different PeerConnection since this task was
                // posted, the task does nothing, so stale work never touches the new connection.
                if (session.peerConnection == (PeerConnection) this.payload) {
                    session.ready = true;
                    // Candidates that arrived before the session was ready are added now. Clearing
                    // the list afterwards stops them from being added twice.
                    session.addIceCandidates(session.pendingCandidates);
                    session.pendingCandidates.clear();
                    if (this.flag) {
                        PeerConnection pc = session.peerConnection;
                        if (pc != null) {
                            // The answer's description is passed to a kind 1
                            // LocalDescriptionCallback, which sets it as this connection's local
                            // description.
                            pc.createAnswer(WebRtcSession.createSdpObserver(session, new LocalDescriptionCallback(pc, session, 1), null, 2), new MediaConstraints());
                        }
                    }
                }
                return;
            }
            default: {
                Context context = (Context) this.target;
                TaskCompletionSource tcs = (TaskCompletionSource) this.payload;
                try {
                    // The delegate is changed only when the calling uid matches the app's own uid;
                    // otherwise an error is logged and neither the preferences nor the delegate
                    // change.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences preferences = AppHelpers.getMessagingPrefs(context);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (this.flag) {
                            // A set flag makes Play services the delegate. A clear flag removes
                            // the delegate only if it is currently Play services, so any other
                            // delegate is left in place.
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // Completing in finally keeps waiters from hanging when the work above throws;
                    // trySetResult does not fail if the source has already been completed.
                    tcs.trySetResult(null);
                }
                return;
            }
        }
    }
}
