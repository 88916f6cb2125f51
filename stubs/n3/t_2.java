// Stand-in: obfuscated name for kotlin.jvm.internal.Ref.LongRef (element named d).
package n3;

public final class t_2 implements java.io.Serializable {
    public long d;
}
