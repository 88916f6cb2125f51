// Stand-in: obfuscated name for kotlin.collections.EmptyMap (d = INSTANCE).
package a3;

@SuppressWarnings("rawtypes")
public class w_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final w_2 d = new w_2();

    @Override
    public java.util.Set entrySet() { return java.util.Collections.emptySet(); }
}
