/*
 * Draws one text through H.T2_2.b: the string resource's text when res is nonzero, else the
 * literal text. When the low two changed bits are 2 and composer.D() holds, it calls composer.R()
 * instead of drawing.
 */
package app.chat.ui;

/** A fixed dialog title or message (composable body). */
public final class DialogText implements m3.e_2 {
    public final String text;
    public final int res;

    public DialogText(String text) {
        this.text = text;
        this.res = 0;
    }

    /** The text of a string resource. */
    public DialogText(int res) {
        this.text = null;
        this.res = res;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(res != 0 ? t1.i_2.c(res, composer) : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
