/*
 * Emits three entries for one user through showSurface: one with a person icon, a second whose
 * label depends on whether the user's login is in selectedIds, and a third whose label and text
 * colour depend on item.blocked. Each handler is kept in a composer slot and rebuilt only when an
 * input it captures reports a change. All three handlers capture expanded, which CompactActionBar
 * also reads to decide whether this menu's dialog is shown.
 */
package app.chat.ui;

import app.chat.ActionRunner;
import app.chat.SettingsStore;
import app.chat2.ChatController;
import app.chat2.CloudUser;

import java.util.Set;

public final class MenuItemsContent implements m3.f_2 {
    public final K.b0_2 expanded;
    public final K.b0_2 query;
    public final CloudUser item;
    public final SettingsStore actions;
    public final K.b0_2 selectedIds;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatController callbacks;

    public MenuItemsContent(K.b0_2 expanded, K.b0_2 query, CloudUser item, SettingsStore actions, K.b0_2 selectedIds, kotlinx.coroutines.CoroutineScope scope, ChatController callbacks) {
        this.expanded = expanded;
        this.query = query;
        this.item = item;
        this.actions = actions;
        this.selectedIds = selectedIds;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        K.p_2 composer = (K.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // Only composer.R() runs when the flags masked with 17 equal 16 and composer.D() is true;
        // otherwise the whole body runs.
        if ((changedFlags & 17) != 16 || !composer.D()) {
            // lazily built and cached person icon
            i0.f_2 personIcon = p3.a_2.e;
            // The icon is built only while the static p3.a_2.e is null; later runs and instances
            // reuse the stored one.
            if (personIcon == null) {
                i0.e_2 builder = new i0.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = i0.G_2.a;
                d0.Q_2 fill = new d0.Q_2(d0.s_2.b);
                K.U0_2 path = new K.U0_2(2);
                path.j(12.0f, 12.0f);
                path.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                path.l(-1.79f, -4.0f, -4.0f, -4.0f);
                path.l(-4.0f, 1.79f, -4.0f, 4.0f);
                path.l(1.79f, 4.0f, 4.0f, 4.0f);
                path.c();
                path.j(12.0f, 14.0f);
                path.e(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                path.o(2.0f);
                path.g(16.0f);
                path.o(-2.0f);
                path.e(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                path.c();
                i0.e_2.a(builder, path.d, fill, null, 1.0f, 0, 2, 1.0f);
                personIcon = builder.b();
                p3.a_2.e = personIcon;
            }
            String stringResource = t1.i_2.c(2131558670, composer);
            composer.X(-1656368767);
            K.b0_2 expanded = this.expanded;
            // The SetFlagsAction with code 0 is rebuilt when expanded or query reports a change,
            // or when the slot still holds K.l_2.a.
            boolean changed = composer.f(expanded) | composer.f(this.query);
            K.V_2 emptySlot = K.l_2.a;
            Object value = composer.M();
            if (changed || value == emptySlot) {
                value = new SetFlagsAction(expanded, this.query, 0);
                composer.h0(value);
            }
            m3.a_2 onProfile = (m3.a_2) value;
            composer.q(false);
            MessageComposables.showSurface(personIcon, stringResource, 0L, false, onProfile, composer, 0, 12);
            i0.f_2 muteIcon = c4.l_2.M();
            K.b0_2 membersData = this.selectedIds;
            CloudUser item = this.item;
            // If selectedIds holds {"u1"} and item.login is "u1", the first resource ID is used,
            // and otherwise the second; the set is read again on every run.
            String stringResource2 = t1.i_2.c(((Set) membersData.getValue()).contains(item.login) ? 2131558769 : 2131558768, composer);
            composer.X(-1656350768);
            SettingsStore chatActions = this.actions;
            // A change in any of these four inputs rebuilds the ActionRunner with code 7;
            // otherwise the cached one is reused.
            boolean changedInstance = composer.h(chatActions) | composer.f(item) | composer.f(membersData) | composer.f(expanded);
            Object value2 = composer.M();
            if (changedInstance || value2 == emptySlot) {
                ActionRunner actionRunner = new ActionRunner(chatActions, item, membersData, expanded, 7);
                composer.h0(actionRunner);
                value2 = actionRunner;
            }
            m3.a_2 onMute = (m3.a_2) value2;
            composer.q(false);
            MessageComposables.showSurface(muteIcon, stringResource2, 0L, false, onMute, composer, 0, 12);
            i0.f_2 blockIcon = C1.w_2.t();
            boolean blocked = item.blocked;
            String stringResource3 = t1.i_2.c(blocked ? 2131558695 : 2131558689, composer);
            long textColor;
            // Both branches open a group with their own key and share the q(false) below, so the
            // pairing holds whichever colour is chosen.
            if (blocked) {
                composer.X(-1656330252);
                textColor = ((d0.s_2) composer.k(H.j0_2.a)).a;
            } else {
                composer.X(-1656329006);
                textColor = ((H.Z_2) composer.k(H.b0_2.a)).w;
            }
            composer.q(false);
            // The third handler captures scope, expanded, item and callbacks, and its ActionRunner
            // with code 8 is rebuilt when any of those four reports a change.
            composer.X(-1656327341);
            boolean changed3 = composer.f(expanded);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean changed4 = changed3 | composer.h(scope);
            boolean changed5 = changed4 | composer.f(item);
            ChatController cloud = this.callbacks;
            boolean changed6 = composer.h(cloud) | changed5;
            Object value3 = composer.M();
            if (changed6 || value3 == emptySlot) {
                ActionRunner actionRunner2 = new ActionRunner(scope, expanded, item, cloud, 8);
                composer.h0(actionRunner2);
                value3 = actionRunner2;
            }
            m3.a_2 onBlock = (m3.a_2) value3;
            composer.q(false);
            // Only this entry passes its own textColor: a blocked user's entry takes its colour
            // from H.j0_2.a, and an unblocked one uses the w colour of H.b0_2.a.
            MessageComposables.showSurface(blockIcon, stringResource3, textColor, false, onBlock, composer, 0, 8);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
