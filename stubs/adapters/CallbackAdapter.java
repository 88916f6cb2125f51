// Stand-in: invented name for listSaver's save block (kind 5) around the caller's save; flows.ConfigurableFlow hands that save to the real listSaver.
package adapters;

import kotlin.jvm.functions.Function2;

public final class CallbackAdapter {
    public final Function2 save;

    public CallbackAdapter(Function2 save, int kind) {
        this.save = save;
    }
}
