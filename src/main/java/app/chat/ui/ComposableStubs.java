// Small composable lambdas of the composable-singleton holders: a text (a string resource or a literal) or an icon,
// as plain content (arity 2) or as a Row/menu-scoped body (arity 3); an entry with neither draws nothing.
package app.chat.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public class ComposableStubs implements m3.e_2, m3.f_2, kotlin.jvm.internal.FunctionBase<Object> {
    /** Entries of ComposableCache no caller names apart from those aliased there. */
    public static final ComposableStubs stubA = text(2, R.string.cloud_invite_hint);
    public static final ComposableStubs stubW = text(2, R.string.field_email);
    public static final ComposableStubs stubB = empty(), stubC = empty(), stubD = empty(), stubE = empty(), stubF = empty(),
            stubG = empty(), stubH = empty(), stubU = empty(), stubV = empty(), stubX = empty(), stubY = empty(), stubZ = empty();

    public final int arity;
    public final int textRes;
    public final String text;
    public final ImageVector icon;

    protected ComposableStubs(int arity, int textRes, String text, ImageVector icon) {
        this.arity = arity;
        this.textRes = textRes;
        this.text = text;
        this.icon = icon;
    }

    public static ComposableStubs empty() { return new ComposableStubs(2, 0, null, null); }

    public static ComposableStubs text(int arity, int textRes) { return new ComposableStubs(arity, textRes, null, null); }

    public static ComposableStubs text(int arity, String text) { return new ComposableStubs(arity, 0, text, null); }

    public static ComposableStubs icon(ImageVector icon) { return new ComposableStubs(2, 0, null, icon); }

    /** This entry as a composable lambda. */
    public final S.a_2 lambda(int key) { return new lambda.ComposableLambda(key, this, false); }

    @Override public int getArity() { return arity; }

    @Override public Object e(Object composer, Object changed) { return draw((K.p_2) composer, (((Number) changed).intValue() & 3) == 2); }

    @Override public Object d(Object scope, Object composer, Object changed) { return draw((K.p_2) composer, (((Number) changed).intValue() & 17) == 16); }

    private Object draw(K.p_2 composer, boolean unchanged) {
        if (unchanged && composer.D()) {
            composer.R();
        } else if (icon != null) {
            H.x0_2.a(icon, null, null, 0L, composer, 48, 12);
        } else if (textRes != 0 || text != null) {
            String label = textRes != 0 ? t1.i_2.c(textRes, composer) : text;
            H.T2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Z2.z_2.a;
    }
}
