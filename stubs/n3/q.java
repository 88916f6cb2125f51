// Stand-in: obfuscated name for kotlin.jvm.internal.Ref.BooleanRef (element named d).
package n3;

public final class q implements java.io.Serializable {
    public boolean d;
}
