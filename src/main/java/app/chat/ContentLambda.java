package app.chat;

/** Texts of the "start fresh" confirmation on the encryption screen (composable bodies held by ComposableSingletons). */
public final class ContentLambda implements m3.e_2 {
    public static final ContentLambda FIRST = new ContentLambda("Start fresh?");
    public static final ContentLambda SECOND = new ContentLambda(
            "This deletes the local chat database, media, P2P history and the device key. It cannot be undone.");
    public static final ContentLambda THIRD = new ContentLambda("Start fresh");

    private final String text;

    private ContentLambda(String text) {
        this.text = text;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
