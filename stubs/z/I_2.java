// Stand-in: obfuscated name for androidx.compose.foundation.text.DeadKeyCombiner (a = the pending dead key).
package z;

public final class I_2 {
    public Integer a;
}
