// Stand-in: obfuscated name for androidx.work.impl.model.WorkSpec as a request builder holds it (j_3 = constraints).
package K1;

public final class o_2 {
    public B1.d_2 j_3;
}
