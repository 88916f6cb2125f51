// Stand-in: obfuscated name for androidx.compose.ui.Modifier.Node.
package W;

public abstract class p_2 extends androidx.compose.ui.Modifier.Node implements u0.m_2 {
}
