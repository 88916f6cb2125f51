/*
 * Supplies the labels for two dialog buttons: id 0 passes "Delete and start fresh" to T2_2.b and
 * every other id passes "Cancel"; both paths return Z2.z_2.a, and the two shared constants cover
 * those ids.
 */
package app.chat;

import H.T2_2;

/** Text content of the dialog's text buttons. */
public final class DialogButtonContent implements m3.f_2 {
    public static final DialogButtonContent DELETE_BUTTON = new DialogButtonContent(0);
    public static final DialogButtonContent CANCEL_BUTTON = new DialogButtonContent(1);
    public final int id;

    public DialogButtonContent(int id) {
        super();
        this.id = id;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer;
        Object result;
        switch (this.id) {
            case 0: {
                composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When changedArg masked by 17 equals 16 and composer.D() returns true,
                // composer.R() runs instead of the text call; for example changed 16 gives 16 and
                // can take that path, while 17 or 0 always reach the text call.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    T2_2.b("Delete and start fresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                result = Z2.z_2.a;
                break;
            }
            default: {
                composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    T2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                result = Z2.z_2.a;
                break;
            }
        }

        return result;
    }
}
