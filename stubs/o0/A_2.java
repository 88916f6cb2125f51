// Stand-in: obfuscated name for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package o0;

public interface A_2 extends androidx.compose.ui.input.pointer.AwaitPointerEventScope {
}
