/*
 * Three shared instances each draw one string resource as text: FIRST the title, SECOND the
 * message and THIRD the confirm text of the start-fresh dialog.
 */
package app.chat;

/** Texts of the "start fresh" confirmation on the encryption screen (composable bodies held by ComposableSingletons). */
public final class ContentLambda implements m3.e_2 {
    public static final ContentLambda FIRST = new ContentLambda(R.string.start_fresh_title);
    public static final ContentLambda SECOND = new ContentLambda(R.string.start_fresh_message);
    public static final ContentLambda THIRD = new ContentLambda(R.string.start_fresh_confirm);

    private final int text;

    private ContentLambda(int text) {
        this.text = text;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        // Text is skipped and composer.R() runs only when the low two bits of changed equal 2 and
        // composer.D() returns true; every other case draws the text.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(t1.i_2.c(text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
