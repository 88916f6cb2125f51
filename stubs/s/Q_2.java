// Stand-in: obfuscated name for androidx.compose.foundation.layout.FlowRowScope.
package s;

public interface Q_2 extends androidx.compose.foundation.layout.FlowRowScope, l0_2 {
}
