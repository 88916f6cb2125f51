// Stand-in: kotlin.LazyKt.lazy(mode, initializer) under another name (hands on to it).
package core;

public final class Logger2 {
    public static StateHolder lazy(SizeMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new StateHolder(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
