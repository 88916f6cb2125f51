// Stand-in: obfuscated name for androidx.compose.runtime.DisposableEffectResult.
package K;

public interface H_2 extends androidx.compose.runtime.DisposableEffectResult {
}
