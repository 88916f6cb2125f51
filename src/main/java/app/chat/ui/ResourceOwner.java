package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete menu of the selection bar (ActionRowContent, ColumnScope body): "Delete for me" and,
 * when everyoneAllowed, "Delete for everyone"; a pick closes the menu and hands onDelete the
 * everyone flag.
 */
public final class ResourceOwner implements m3.f_2 {
    public final m3.c_2 onDelete;
    public final boolean everyoneAllowed;
    public final K.b0_2 expanded;

    public ResourceOwner(m3.c_2 onDelete, boolean everyoneAllowed, K.b0_2 expanded) {
        this.onDelete = onDelete;
        this.everyoneAllowed = everyoneAllowed;
        this.expanded = expanded;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        Function0<Unit> forMe = () -> choose(false);
        Function0<Unit> forEveryone = () -> choose(true);
        ChatComponents.MenuItem(app.support.F.v(), t1.i_2.c(R.string.msg_delete_me, composer), 0L, true, forMe, composer, 0, 4);
        ChatComponents.MenuItem(app.support.F.v(), t1.i_2.c(R.string.msg_delete_everyone, composer), 0L, everyoneAllowed, forEveryone, composer, 0, 4);
        return Z2.z_2.a;
    }

    private Unit choose(boolean everyone) {
        expanded.setValue(Boolean.FALSE);
        onDelete.g(everyone);
        return Unit.INSTANCE;
    }
}
