// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under the obfuscated package (same as S.f_2).
package S;

public final class ComposableLambdaKt extends f_2 {
    private ComposableLambdaKt() {}
}
