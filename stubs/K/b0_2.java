// Stand-in: obfuscated name for androidx.compose.runtime.MutableState (with the invented twins as supertypes).
package K;

public interface b0_2<T> extends V0_2<T>, runtime.StateCell<T> {
}
