// Stand-in: kotlin.LazyKt.lazy under another name (hands on to it).
package core;

public final class Lazies {
    public static LazyValue lazy(kotlin.jvm.functions.Function0<?> initializer) { return new LazyValue(kotlin.LazyKt.lazy(initializer)); }
}
