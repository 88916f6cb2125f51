// Stand-in: invented name for androidx.compose.runtime.saveable.Saver (as listSaver and autoSaver make it; hands on to the real one).
package flows;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;

public final class ConfigurableFlow implements Saver<Object, Object> {
    private final Saver<Object, Object> real;

    ConfigurableFlow(Saver<Object, Object> real) {
        this.real = real;
    }

    public ConfigurableFlow(adapters.CallbackAdapter save, Function1 restore) {
        this(ListSaverKt.listSaver(save.save, restore));
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return real.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return real.restore(value);
    }
}
