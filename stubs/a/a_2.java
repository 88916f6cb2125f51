// Stand-in: obfuscated name for merged statics: activity-compose rememberLauncherForActivityResult (B), Room.databaseBuilder (n), IntOffset (b), ui Dialog (a), icon AutoMirrored.Filled.Reply (v) and icon caches (f, g, h).
package a;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReplyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    public static i0.f_2 f, g, h;

    public static d.ManagedActivityResultLauncher B(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return d.f_2.B(contract, onResult, composer, changed);
    }

    public static r1.q n(Context context, Class db, String name) { return r1.q.n(context, db, name); }

    public static long b(int x, int y) { return IntOffsetKt.IntOffset(x, y); }

    public static void a(Function0 onDismissRequest, S0.q properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, (DialogProperties) ui.Real.of(properties), content, composer, changed, 0);
    }

    public static i0.f_2 v() { return new i0.f_2(ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE)); }
}
