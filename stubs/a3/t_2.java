// Stand-in: obfuscated name for kotlin.collections.CollectionsKt.addAll (hands on to it).
package a3;

@SuppressWarnings("unchecked")
public class t_2 {
    public static boolean b0(java.util.Collection items, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(items, elements); }
}
