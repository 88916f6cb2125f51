// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under another name (same as S.f_2.b).
package lambdas;

public final class ComposableLambdas {
    public static S.a_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) { return S.f_2.b(key, block, composer); }

    public static S.a_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return S.f_2.b(key, block, composer); }
}
