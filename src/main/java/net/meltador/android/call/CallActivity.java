package net.meltador.android.call;

import K.V_2;
import K.d_2;
import K.i0_2;

import app.call.Processor;
import app.call.CallServiceConnection;

import S.a_2;

import Z2.ResultKt;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import c.ComponentActivity;

import d.c_2;

import net.meltador.android.ChatService;

/**
 * The in-call UI. It is shown on top of the lock screen, asks the keyguard to
 * dismiss, and binds {@link ChatService} while it is open.
 */
public final class CallActivity extends ComponentActivity {

    public final i0_2 binderState = d_2.O(null, V_2.i);

    public final CallServiceConnection connection = new CallServiceConnection(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are set before content, so the window shows above the lock screen and turns the
        // display on.
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        // Ask the keyguard to go away so the call UI is usable right away.
        KeyguardManager keyguard = (KeyguardManager) getSystemService(KeyguardManager.class);
        if (keyguard != null) {
            // With a null callback, whether the dismissal succeeds is not observed.
            keyguard.requestDismissKeyguard(this, null);
        }
        // Flag 1 is Context.BIND_AUTO_CREATE. The result is not kept, so onDestroy always attempts
        // to unbind.
        bindService(new Intent(this, ChatService.class), this.connection, 1);

        c_2.a(this, new a_2(-1719592996, new Processor(this, 0), true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindService throws when the connection is not bound; that throw is caught and dropped.
        try {
            unbindService(this.connection);
        } catch (Throwable it) {
            ResultKt.createFailure(it);
        }
    }

    public static final int CALL_FLAGS = 0;
}
