package app.chat.ui;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Tapping a received file in the P2P chat: opens the system downloads list, where received files are saved. */
public final class OpenFileAction implements m3.a_2 {
    private final Context context;

    public OpenFileAction(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object a() {
        try {
            context.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
        return Z2.z_2.a;
    }
}
