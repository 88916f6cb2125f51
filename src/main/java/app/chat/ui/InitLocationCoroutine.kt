package app.chat.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer input of the image editor stage: a tap anywhere clears the focus (closes the caption keyboard). */
class FocusManagerPointerInput(private val focusManager: Any?, completion: Continuation<*>?) : m3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? = suspend { run(ui.Real.of(p1) as PointerInputScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { (ui.Real.of(focusManager) as FocusManager).clearFocus() })
    }
}
