// Stand-in: obfuscated name for SemanticsProperties_androidKt (a = its delegated properties, read and not used).
package B0;

public final class v_2 {
    public static final t3.e_2[] a = new t3.e_2[1];

    private v_2() {}
}
