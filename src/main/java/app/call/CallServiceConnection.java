/*
 * Connects an Android service binding to a CallActivity by writing the bound ChatBinder, or null,
 * into the activity's binderState.
 */
package app.call;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.chat.ChatBinder;
import net.meltador.android.call.CallActivity;

public final class CallServiceConnection implements ServiceConnection {
    public final CallActivity activity;

    public CallServiceConnection(CallActivity callActivity) {
        this.activity = callActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ChatBinder chatBinder;
        // Any binder that is not a ChatBinder, including null, is published as null, so observers
        // see the same value as after a disconnect.
        if (binder instanceof ChatBinder) {
            chatBinder = (ChatBinder) binder;
        } else {
            chatBinder = null;
        }
        this.activity.binderState.setValue(chatBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.activity.binderState.setValue(null);
    }
}
