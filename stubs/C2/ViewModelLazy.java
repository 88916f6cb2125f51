// Stand-in: invented name for androidx.lifecycle.ViewModelLazy (hands on to it).
package C2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements kotlin.Lazy {
    public final androidx.lifecycle.ViewModelLazy l;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        l = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Object getValue() { return l.getValue(); }

    public boolean isInitialized() { return l.isInitialized(); }
}
