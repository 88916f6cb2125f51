// Stand-in: obfuscated name for androidx.compose.runtime.Composer.Companion (a = Empty, as p_2.M reports it).
package K;

public final class l_2 {
    public static final V_2 a = new V_2(null);

    private l_2() {}
}
