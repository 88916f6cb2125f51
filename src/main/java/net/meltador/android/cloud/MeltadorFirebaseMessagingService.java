/*
 * Push-message service that saves refreshed tokens and schedules their registration, and turns
 * incoming data messages into starts of ChatService. A message acts only if its peer, login and
 * scope fields pass their format checks and match the saved cloud session. The kind field then
 * selects a call wakeup, a reply-reminder wakeup, or by default a queued push worker followed by a
 * wakeup for one message. Each start or enqueue catches any Throwable and passes it to a_2.b.
 */
package net.meltador.android.cloud;

import B1.u_2;
import B1.v_2;

import K1.o_2;

import U2.q;

import Z2.a_2;

import app.support.n_2;

import app.chat.SettingsStore;
import app.chat2.CloudSession;
import app.chat2.CloudSessionStore;
import app.common.AppHelpers;
import app.support.AppUtilsKt;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import n3.j_2;

import net.meltador.android.ChatService;

import v3.k_2;
import v3.m_2;

public final class MeltadorFirebaseMessagingService extends FirebaseMessagingService {
    // Account scope: 64 lowercase hex characters
    public static final k_2 SHA256_PATTERN = new k_2("^[a-f0-9]{64}$");

    @Override
    public final void onNewToken(String token) {
        // The token is stored under fcmToken in SettingsStore preferences before a one-off request
        // for FcmTokenRegistrationWorker is built and enqueued.
        new SettingsStore(this).prefs.edit().putString("fcmToken", token).apply();
        u_2 builder = new u_2(FcmTokenRegistrationWorker.class);
        Set set = n_2.D0(new LinkedHashSet<>());
        B1.d_2 constraints = new B1.d_2(2, false, false, false, false, -1L, -1L, set);
        ((o_2) builder.c).j_3 = constraints;
        builder.f(TimeUnit.SECONDS);
        v_2 request = builder.a();
        // Every token refresh is requested under the same fixed name,
        // meltador-fcm-token-registration.
        C1.u_2.M(this).r("meltador-fcm-token-registration", 1, request);
    }

    @Override
    public final void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) { q message = new q(remoteMessage);
        String rawPeer = message.a().get("peer");
        if (rawPeer == null) {
            return;
        }
        // Each field must be present and pass its check. A missing or rejected value ends handling
        // without any action.
        final String peer = isSafeText(rawPeer) ? rawPeer : null;
        if (peer == null) {
            return;
        }
        String rawLogin = message.a().get("login");
        if (rawLogin == null) {
            return;
        }
        final String login = isSafeText(rawLogin) ? rawLogin : null;
        if (login == null) {
            return;
        }
        String rawScope = message.a().get("scope");
        if (rawScope == null) {
            return;
        }
        final String scope = SHA256_PATTERN.b(rawScope) ? rawScope : null;
        if (scope == null) {
            return;
        }
        CloudSession session = new CloudSessionStore(this, 0).loadSession();
        if (session == null) {
            return;
        }
        // A message is acted on only when its login equals the saved session's user login and its
        // scope equals AppHelpers.hashSessionKey of that session, so pushes for another account or
        // session are dropped.
        if (!j_2.a(session.user.login, login) || !AppHelpers.hashSessionKey(session).equals(scope)) {
            return;
        }
        if (j_2.a(message.a().get("kind"), "call")) {
            String rawCallId = message.a().get("callId");
            // A missing or rejected callId does not stop a call wakeup; it is sent as an empty
            // string extra instead.
            String callId = (rawCallId == null || !isSafeText(rawCallId)) ? null : rawCallId;
            try {
                W0.d_2.b(this, new Intent(this, ChatService.class)
                        .setAction("net.meltador.android.action.CALL_WAKE")
                        .putExtra("peer", peer)
                        .putExtra("callId", callId == null ? "" : callId)
                        .putExtra("accountScope", scope));
            } catch (Throwable throwable) {
                a_2.b(throwable);
            }
            return;
        }
        // Reply reminders start the service with the plain wake action and no extras.
        if (j_2.a(message.a().get("kind"), "reply-reminder")) {
            try {
                W0.d_2.b(this, new Intent(this, ChatService.class)
                        .setAction("net.meltador.android.action.WAKE"));
            } catch (Throwable throwable) {
                a_2.b(throwable);
            }
            return;
        }
        String rawMessageId = message.a().get("messageId");
        if (rawMessageId == null) {
            return;
        }
        // Ordinary messages also need a valid messageId. The worker is enqueued first, and the
        // service wakeup is still attempted if enqueuing threw.
        final String messageId = isSafeText(rawMessageId) ? rawMessageId : null;
        if (messageId == null) {
            return;
        }
        try {
            AppUtilsKt.enqueuePushWorker(this, peer, messageId, scope);
        } catch (Throwable throwable) {
            a_2.b(throwable);
        }
        try {
            W0.d_2.b(this, new Intent(this, ChatService.class)
                    .setAction("net.meltador.android.action.WAKE")
                    .putExtra("peer", peer)
                    .putExtra("messageId", messageId)
                    .putExtra("accountScope", scope));
        } catch (Throwable throwable) {
            a_2.b(throwable);
        }
    }

    /**
     * Returns false for text that m_2.y reports, text longer than 160 characters, or text
     * containing any ISO control character. For example, a 161-character id, or one containing a
     * newline, is rejected.
     */
    public static boolean isSafeText(String text) {
        if (m_2.y(text) || text.length() > 160) return false;
        for (int index = 0; index < text.length(); index++) {
            if (Character.isISOControl(text.charAt(index))) return false;
        }
        return true;
    }
}
