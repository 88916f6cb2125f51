/*
 * Maps an integer kind to one of twelve unrelated one-argument callbacks, and g forwards to
 * invoke. Each branch casts its argument to the type it expects, so calling a kind with the wrong
 * type throws ClassCastException.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.chat2.CloudMessage

// Small callbacks, picked by kind.
class SwitchFunction(val kind: Int) : (Any?) -> Any?, m3.c_2 {
    override fun g(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> "* ${p1 as String}"
            1 -> {
                val m = (p1 as CloudMessage)
                // True only for a message that is not a system message and carries no call.
                !m.system && m.call == null
            }
            2 -> (p1 as List<String>).map(Uri::parse)
            3 -> {
                val l = p1 as GraphicsLayerScope
                l.alpha = 0.7f
                l.clip = false
                l.compositingStrategy = CompositingStrategy.ModulateAlpha
                Unit
            }
            4 -> "contact"
            5 -> CloudGifEditController()
            6 -> Unit
            7 -> p1 as String
            8 -> {
                // The list must hold eight values in this order: rotation, crop left, top, width,
                // height, aspect-ratio ordinal, progress and the active flag. A shorter list or a
                // wrong type throws.
                val saved = p1 as List<*>
                val state = EditorState()
                state.rotation.i(saved[0] as Int)
                state.cropState.value = CropRect(saved[1] as Float, saved[2] as Float, saved[3] as Float, saved[4] as Float)
                // The mode is restored by ordinal, so reordering AspectRatio changes which ratio
                // comes back.
                state.aspectRatioState.value = AspectRatio.values()[saved[5] as Int]
                state.progressState.i(saved[6] as Float)
                state.activeState.value = saved[7] as Boolean
                state
            }
            9 -> {
                val semanticsPropertyReceiver = p1 as B0.j_2
                B0.t_2.a.a(semanticsPropertyReceiver, true)
                Unit
            }
            // Gives two lowercase hex digits, for example 10 becomes "0a" and -1 becomes "ff".
            10 -> "%02x".format(p1 as Byte)
            11 -> {
                val builder = p1 as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                // Unknown keys are skipped, but lenient parsing stays off.
                builder.isLenient = false
                Unit
            }
            else -> "%02x".format(p1 as Byte)
        }
    }
}
