// Stand-in: obfuscated name for androidx.activity.compose.ComponentActivityKt (a = setContent without a parent).
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static void a(ComponentActivity activity, Function2 content) { ComponentActivityKt.setContent(activity, null, content); }
}
