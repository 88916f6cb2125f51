// Stand-in: R8 lambda group (Function1): 9 = byte to "%02x", others = Json builder setup (ignoreUnknownKeys).
package I3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class j_2 implements Function1 {
    public final int d;

    public j_2(int kind) { d = kind; }

    @Override
    public Object invoke(Object arg) {
        if (d == 9) return String.format("%02x", (Byte) arg);
        ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
