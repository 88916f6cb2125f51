// Stand-in: obfuscated name for androidx.compose.ui.text.input.TextFieldValue (a text as D0.f_2, b selection; holds the real one).
package J0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import material.Fn;

public final class z_2 implements ui.Real.Held {
    public final D0.f_2 a;
    public final long b;
    private final TextFieldValue real;

    private z_2(TextFieldValue real) {
        this.real = real;
        a = D0.f_2.of(real.getAnnotatedString());
        b = (Long) Fn.on(real, "getSelection-d9O1mEE");
    }

    /** TextFieldValue(text, selection) as R8 ordered it; mask bit 4 = no composition. */
    public z_2(long selection, String text, int mask) {
        this(Fn.make(TextFieldValue.class, text, selection, null, null));
    }

    /** TextFieldValue(annotatedString, selection, composition). */
    public z_2(D0.f_2 text, long selection, D0.I_2 composition) {
        this(Fn.make(TextFieldValue.class, (AnnotatedString) text.real(), selection,
                composition == null ? null : Fn.call(androidx.compose.ui.text.TextRange.class, "box-impl", composition.a), null));
    }

    public static z_2 of(TextFieldValue v) {
        return v == null ? null : new z_2(v);
    }

    /** copy(annotatedString, selection); mask bit 4 = keep composition. */
    public static z_2 a(z_2 v, D0.f_2 text, long selection, int mask) {
        return new z_2((TextFieldValue) Fn.call(TextFieldValue.class, "copy-3r_uNRQ$default", v.real, text.real(), selection, null, mask, null));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z_2 z && real.equals(z.real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
