package app.chat.ui;

import app.chat2.CloudUser;

/** Label of the per-user name field (kind 1): the user's own name. */
public final class CloudUserContent implements m3.e_2 {
    private final CloudUser user;

    public CloudUserContent(CloudUser user, int kind) {
        this.user = user;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(user.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
