// Stand-in: obfuscated name for kotlin.LazyThreadSafetyMode (its constants).
package Z2;

public final class h_2 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
}
