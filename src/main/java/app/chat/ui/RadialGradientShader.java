/*
 * Builds an Android RadialGradient for a given size from one stored color. The packed center pair
 * is 0.3 of c0.f_2.d(size) and 0.25 of c0.f_2.b(size). The radius is 1.026 of c0.f_2.d(size), so a
 * value of 200 gives a radius of 205.2. The two stops, at 0 and 0.62, use the color passed through
 * s_2.b with 0.26 and 0.0.
 */
package app.chat.ui;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import d0.s_2;

import java.util.List;

public final class RadialGradientShader extends d0.M_2 {
    public final long $color;

    public RadialGradientShader(long color) {
        this.$color = color;
    }

    @Override
    public final Shader b(long size) {
        long jPackFloats = n2.a_2.d(c0.f_2.d(size) * 0.3f, c0.f_2.b(size) * 0.25f);
        float fD = c0.f_2.d(size) * 1.026f;
        List listT = a3.o_2.T(new s_2[]{new s_2(s_2.b(0.26f, this.$color)), new s_2(s_2.b(0.0f, this.$color))});
        List listT2 = a3.o_2.T(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.62f)});
        d0.J_2.L(listT, listT2);
        float centerX = c0.c_2.e(jPackFloats);
        float centerY = c0.c_2.f(jPackFloats);
        int count = listT.size();
        int[] colors = new int[count];
        for (int index = 0; index < count; index++) {
            colors[index] = d0.J_2.H(((s_2) listT.get(index)).a);
        }
        return new RadialGradient(centerX, centerY, fD, colors, d0.J_2.z(listT2, listT), d0.J_2.G(0));
    }
}
