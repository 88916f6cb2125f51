/*
 * Handles failures reported with a CoroutineContext and a Throwable. Every failure is logged at
 * error level, and an SQLiteException first triggers the controller's connectionState.recover().
 */
package app.chat2;

import android.database.sqlite.SQLiteException;
import android.util.Log;

public final class CloudExceptionHandler extends d3.a_2 implements y3.y_2 {
    public final ChatController store;

    public CloudExceptionHandler(ChatController chatController) {
        super(y3.x_2.d);
        this.store = chatController;
    }

    @Override
    public final void h(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        if (th instanceof SQLiteException) {
            this.store.connectionState.recover();
        }
        Log.e("MeltadorCloud", "cloud work failed", th);
    }
}
