// Stand-in: obfuscated name for the default onDragEnd of androidx.compose.foundation.gestures.detectHorizontalDragGestures (does nothing).
package p

object F {
    @JvmField val a: () -> Unit = {}
}
