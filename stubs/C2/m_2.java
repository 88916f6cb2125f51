// Stand-in: obfuscated name for kotlin.NoWhenBranchMatchedException.
package C2;

public class m_2 extends kotlin.NoWhenBranchMatchedException {
}
