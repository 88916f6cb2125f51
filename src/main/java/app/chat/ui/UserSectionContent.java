package app.chat.ui;

import app.chat2.CloudUser;

/** Body of the profile sheet's first card (kind 0): the user's login and last-seen time. */
public final class UserSectionContent implements m3.f_2 {
    public final CloudUser user;
    public final int kind;

    public UserSectionContent(CloudUser user, int kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            ChatComponents.UserSection(this.user, composer, 0);
        }
        return Z2.z_2.a;
    }
}
