/*
 * Connects MainActivity to the bound chat service. On connect it accepts only a ChatBinder and
 * stores it on the activity; when the activity is visible it marks the binder visible, flushes the
 * engine's reads and checks for a foreground update. It then hands off any pending file, as a
 * TaskRunner on the engine's executor, and any pending peer to connectPeer. Disconnect clears the
 * stored binder.
 */
package app.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;

import app.background.TaskRunner;

import net.meltador.android.MainActivity;

public final class MainServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public MainServiceConnection(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ChatBinder binderOrNull = service instanceof ChatBinder ? (ChatBinder) service : null;

        if (binderOrNull == null) {
            return;
        }
        MainActivity activity = this.activity;

        activity.setBinder(binderOrNull);
        if (activity.visible) {
            binderOrNull.setVisible(true);
            binderOrNull.engine().flushReads();
            activity.checkForegroundUpdate();
        }
        Uri pending = activity.pendingFile;
        if (pending != null) {
            // The pending value is cleared before dispatch, so it is handed off only once.
            activity.pendingFile = null;
            SyncEngine engine = binderOrNull.engine();
            TaskRunner task = new TaskRunner(engine, 11, pending);
            engine.executor.execute(task);
        }
        String text = activity.pendingPeer;
        if (text != null) {
            activity.pendingPeer = null;
            binderOrNull.cloud().connectPeer(text);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.activity.setBinder(null);
    }
}
