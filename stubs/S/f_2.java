// Stand-in: obfuscated name for androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda).
package S;

import androidx.compose.runtime.Composer;

public class f_2 {
    protected f_2() {}

    public static a_2 b(int key, Object block, Composer c) {
        Object v = c.rememberedValue();
        a_2 lambda;
        if (v == Composer.Companion.getEmpty()) {
            // Tracking is fixed at true here, where rememberComposableLambda takes it as an
            // argument.
            lambda = new a_2(key, block, true);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) v;
            lambda.update(block);
        }
        return lambda;
    }
}
