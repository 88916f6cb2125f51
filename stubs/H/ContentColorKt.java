// Stand-in: invented name for androidx.compose.material3.ContentColorKt: a = LocalContentColor (the code sees d0.Color, or as H.j0_2 d0.s_2, which is one).
package H;

import androidx.compose.ui.graphics.Color;
import material.Fn;

public final class ContentColorKt {
    public static final K.z_2 a = new K.z_2(androidx.compose.material3.ContentColorKt.getLocalContentColor()) {
        @Override
        protected Object view(Object v) {
            return new d0.s_2((Long) Fn.on(v, "unbox-impl"));
        }

        @Override
        protected Object unview(Object v) {
            return Fn.box(Color.class, ((d0.Color) v).a);
        }
    };

    private ContentColorKt() {}
}
