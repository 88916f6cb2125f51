// Stand-in: obfuscated name for androidx.compose.foundation.gestures.TapGestureDetectorKt (d = detectTapGestures with onDoubleTap, onLongPress, onTap; offsets handed on as c0.c_2).
package p

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object f1_2 {
    private fun pack(o: Offset) = (java.lang.Float.floatToRawIntBits(o.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(o.y).toLong() and 0xffffffffL)

    private fun on(f: Function1<Any?, *>?): ((Offset) -> Unit)? = f?.let { g -> { o: Offset -> g(c0.c_2(pack(o))); Unit } }

    /**
     * No onPress handler is passed, so detectTapGestures uses its own default for it.
     */
    @JvmStatic suspend fun d(scope: o0.C_2, onDoubleTap: Function1<Any?, *>?, onLongPress: Function1<Any?, *>?, onTap: Function1<Any?, *>?) =
        (scope.real() as PointerInputScope).detectTapGestures(on(onDoubleTap), on(onLongPress), onTap = on(onTap))
}
