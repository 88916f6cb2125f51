package net.meltador.android.call;

import K1.l_2;

import V0.NotificationManagerCompat;
import V0.V_2;
import V0.W_2;
import V0.X_2;
import V0.m_2;

import Z2.ResultKt;
import Z2.Unit;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import n3.Intrinsics;

import net.meltador.android.R;

/**
 * Foreground service that shows the call notification while a call is
 * ringing or active, and takes it down again on the stop action. The service
 * only owns the notification and its foreground state; {@link CallActivity}
 * binds {@link net.meltador.android.ChatService} separately.
 */
public final class CallService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; CallActivity binds ChatService instead.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing extras and a null intent become empty strings. An empty peerName falls back to
        // peer, which may itself be empty.
        String callId = intent != null ? intent.getStringExtra("callId") : null;
        if (callId == null) callId = "";
        String peer = intent != null ? intent.getStringExtra("peer") : null;
        if (peer == null) peer = "";
        String peerName = intent != null ? intent.getStringExtra("peerName") : null;
        if (peerName == null) peerName = "";
        if (peerName.length() == 0) peerName = peer;

        Notification notification;
        boolean isStopAction = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "net.meltador.android.call.CALL_SERVICE_STOP");
        if (isStopAction) {
            // Stop action: go foreground briefly with a plain ongoing-call
            // notification, then tear it down again below.
            new l_2(this, 3).i();
            m_2 custom = new m_2(this, "calls_ongoing_v1");
            custom.w.icon = R.drawable.ic_notification;
            custom.e = m_2.b(getString(R.string.call_connected));
            custom.p = "call";
            notification = custom.a();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        } else {
            notification = new l_2(this, 3).l(callId, peer, peerName);
        }
        // Going foreground can be refused; then post the notification directly.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // Every path uses id 9100, so each start replaces the single call notification
                // instead of adding another.
                X_2.a(this, 9100, notification, 128);
            } else {
                W_2.a(this, 9100, notification, 128);
            }
        } catch (Exception e) {
            Log.w("CallService", "foreground call service refused; falling back to a plain notification", e);
            // On refusal, the stop action posts nothing. Other starts post the same notification
            // without foreground status, and a second refusal is only logged.
            if (!isStopAction) {
                Object logCatching;
                try {
                    new NotificationManagerCompat(this).notify(9100, notification);
                    logCatching = Unit.INSTANCE;
                } catch (Throwable t) {
                    logCatching = ResultKt.createFailure(t);
                }
                Throwable postFailure = Z2.m_2.a(logCatching);
                if (postFailure != null) {
                    Log.w("CallService", "plain call notification refused too", postFailure);
                }
            }
            // stopSelf(startId) stops the service only if no newer start command has arrived since
            // this one.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Other starts leave the service in the foreground until a stop action arrives.
        if (isStopAction) {
            V_2.a(this, 1);
            stopSelf(startId);
        }
        // If the process is killed while a call is up, do not restart a stale
        // foreground notification.
        return START_NOT_STICKY;
    }

    public static final int SERVICE_FLAGS = 0;
}
