// Stand-in: obfuscated facade of relocated statics (Json { } builder, roundToInt, Constraints, Rect, Canvas, icon A Filled.Schedule, icon caches, JSON string read, peer-link frame bytes x: UTF-8 of the JSON text and a newline).
package p3;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

public final class a_2 {
    public static i0.f_2 c;
    public static i0.f_2 e;
    public static android.media.MediaPlayer f;

    public static Json d(Function1 builderAction) { return JsonKt.Json(Json.Default, builderAction); }

    public static i0.f_2 A() { return new i0.f_2(androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE)); }

    public static int T(float value) { return MathKt.roundToInt(value); }

    public static long u(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static c0.d_2 e(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new c0.d_2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** Canvas: the code's onDraw sees the draw scope as f0.d_2, the type it casts it to. */
    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.Modifier modifier, Function1 onDraw, K.p_2 composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, (Function1) scope -> onDraw.invoke(ui.Real.as(f0.d_2.class, scope)), composer.real, changed);
    }

    public static byte[] x(JsonObject frame) { return (frame + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8); }

    public static void b0(String message) { throw new IllegalStateException(message); }

    public static String Z(JsonObject object, String key) { return ConstraintsBuilder.getString(object, key); }
}
