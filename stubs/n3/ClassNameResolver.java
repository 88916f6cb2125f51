// Stand-in: the KClass text kotlinx.serialization puts in messages (Reflection.getOrCreateKotlinClass(cls).toString()).
package n3;

public final class ClassNameResolver {
    public static String nameOf(Class cls) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls).toString(); }
}
