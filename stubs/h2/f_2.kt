// Stand-in: obfuscated name merging datatransport's WallTimeClock and Compose's Brush.radialGradient (f; hands on to both).
package h2

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import com.google.android.datatransport.runtime.time.WallTimeClock

open class f_2 : WallTimeClock() {
    companion object {
        @JvmStatic
        fun f(stops: Array<Z2.j_2>, center: Long, radius: Float): d0.M_2 {
            val pairs = stops.map { (it.d as Number).toFloat() to Color((it.e as d0.s_2).a.toULong()) }.toTypedArray()
            val offset = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
            val brush = Brush.radialGradient(*pairs, center = offset, radius = radius) as ShaderBrush
            return object : d0.M_2() {
                override fun b(size: Long): Shader =
                    brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
            }
        }
    }
}
