// Stand-in: obfuscated name for androidx.compose.runtime.State (with the invented twins as supertypes).
package K;

public interface V0_2<T> extends F<T>, runtime.AnimatedColorState<T>, runtime.ValueState<T>, compose.CollectedState<T> {
}
