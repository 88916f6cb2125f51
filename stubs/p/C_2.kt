// Stand-in: obfuscated name for the gesture block of androidx.compose.foundation.gestures.detectHorizontalDragGestures (j runs it; offsets handed on as c0.c_2, changes as o0.s_2).
package p

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class C_2(
    private val onDragStart: Function1<Any?, *>,
    private val onDrag: Function2<Any?, Any?, *>,
    private val onDragEnd: Function0<*>,
    private val onDragCancel: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun j(scope: o0.C_2) = (scope.real() as PointerInputScope).detectHorizontalDragGestures(
        { o -> onDragStart(c0.c_2((java.lang.Float.floatToRawIntBits(o.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(o.y).toLong() and 0xffffffffL))) },
        { onDragEnd() }, { onDragCancel() }) { change, amount -> onDrag(o0.s_2(change), amount) }
}
