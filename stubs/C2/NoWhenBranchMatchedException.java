// Stand-in: invented name for kotlin.NoWhenBranchMatchedException.
package C2;

public final class NoWhenBranchMatchedException extends m_2 {
}
