// Stand-in: obfuscated name for kotlin.jvm.internal.Ref.ObjectRef (element named d).
package n3;

public final class s_2 implements java.io.Serializable {
    public Object d;
}
