// Stand-in: kotlin.jvm.internal.Reflection under another package (hands on to it).
package n3;

public final class Reflection {
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class cls) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls); }
}
