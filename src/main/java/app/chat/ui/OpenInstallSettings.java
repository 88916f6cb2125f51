// Opens the system screen where the user lets the app install packages; the resume check rereads the permission afterwards.
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class OpenInstallSettings implements m3.a_2 {
    private final Context context;

    public OpenInstallSettings(Context context, K.b0_2 refreshTick, int kind) {
        this.context = context;
    }

    @Override
    public Object a() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
