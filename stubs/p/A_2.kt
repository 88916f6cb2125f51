// Stand-in: obfuscated name for the default onDragCancel of androidx.compose.foundation.gestures.detectHorizontalDragGestures (does nothing).
package p

object A_2 {
    @JvmField val i: () -> Unit = {}
}
