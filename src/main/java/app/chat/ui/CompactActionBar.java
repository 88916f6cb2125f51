/*
 * Builds a compact action area for one CloudUser through the composer passed as obj2. When not
 * expanded, it shows a call row (only for a non-official user while CallFlags.active is set), then
 * a more button and a dialog holding MenuItemsContent that starredState shows or hides. Click
 * handlers are cached in composer slots and rebuilt only when their inputs report a change. When
 * expanded is true, nothing is shown.
 */
package app.chat.ui;

import app.call.CallFlags;
import app.chat.ActionHandler;
import app.chat.SettingsStore;
import app.chat.StateUpdateAction;
import app.chat2.ChatController;
import app.chat2.CloudUser;

public final class CompactActionBar implements m3.f_2 {
    public final boolean expanded;
    public final CloudUser item;
    public final K.b0_2 state;
    public final m3.a_2 overflowAction;
    public final K.b0_2 starredState;
    public final K.b0_2 pinnedState;
    public final SettingsStore actions;
    public final K.b0_2 mutedState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatController callbacks;

    public CompactActionBar(boolean expanded, CloudUser item, K.b0_2 state, m3.a_2 overflowAction, K.b0_2 starredState, K.b0_2 pinnedState, SettingsStore actions, K.b0_2 mutedState, kotlinx.coroutines.CoroutineScope scope, ChatController callbacks) {
        this.expanded = expanded;
        this.item = item;
        this.state = state;
        this.overflowAction = overflowAction;
        this.starredState = starredState;
        this.pinnedState = pinnedState;
        this.actions = actions;
        this.mutedState = mutedState;
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        K.p_2 composer = (K.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // composer.R() runs instead of the body only when the flags masked with 17 equal 16 and
        // composer.D() is true.
        if ((changedFlags & 17) != 16 || !composer.D()) {
            // The group keyed here is closed by the q(false) after the if, so the pairing holds
            // whether or not the call row is emitted.
            composer.X(633691373);
            K.V_2 emptySlot = K.l_2.a;
            // With expanded false, item.official false and CallFlags.active true, the call row
            // shows; setting official or clearing CallFlags.active hides only this row, while
            // setting expanded hides everything.
            if (!this.expanded && !this.item.official && CallFlags.active) {
                i0.f_2 callIcon = c4.d_2.u();
                String stringResource = t1.i_2.c(2131558436, composer);
                composer.X(633701275);
                // The cached ActionHandler is rebuilt when item, state or overflowAction reports a
                // change, or when the slot still holds the K.l_2.a marker.
                boolean changed = composer.f(this.item) | composer.f(this.state) | composer.f(this.overflowAction);
                CloudUser item2 = this.item;
                m3.a_2 overflow = this.overflowAction;
                K.b0_2 state2 = this.state;
                Object onCall = composer.M();
                if (changed || onCall == emptySlot) {
                    onCall = new ActionHandler(item2, overflow, state2, 7);
                    composer.h0(onCall);
                }
                m3.a_2 callAction = (m3.a_2) onCall;
                composer.q(false);
                MessageComposables.iconLabelRow(callIcon, stringResource, 0.0f, true, callAction, composer, 3072, 4);
            }
            composer.q(false);
            if (!this.expanded) {
                K.b0_2 starredState2 = this.starredState;
                W.n_2 modifierCompanion = W.n_2.a;
                s0.F measurePolicy = s.o_2.e(W.b_2.d, false);
                int compoundKey = composer.P;
                K.m0_2 localMap = composer.m();
                W.q modifier = W.a_2.d(composer, modifierCompanion);
                u0.i_2 nodeFactory = u0.j_2.b;
                // This b0 call is balanced by the q(true) at the end of the branch; the W setters,
                // the more button and the dialog must all stay between them.
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, measurePolicy, u0.j_2.f);
                K.d_2.W(composer, localMap, u0.j_2.e);
                u0.h_2 setCompositeKeyHash = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), compoundKey)) {
                    j.n_2.k(compoundKey, composer, compoundKey, setCompositeKeyHash);
                }
                K.d_2.W(composer, modifier, u0.j_2.d);
                // lazily built and cached "more" icon
                i0.f_2 moreVert = a.a_2.g;
                // The path below runs only while the static a.a_2.g is null; after that, every
                // instance reuses the stored icon.
                if (moreVert == null) {
                    i0.e_2 builder = new i0.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    d0.Q_2 fill = new d0.Q_2(d0.s_2.b);
                    K.U0_2 path = new K.U0_2(2);
                    // Three closed subpaths start at (12, 8), (12, 10) and (12, 16) in the 24 by
                    // 24 viewport given to the builder, and path.c() ends each one.
                    path.j(12.0f, 8.0f);
                    path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.l(0.9f, 2.0f, 2.0f, 2.0f);
                    path.c();
                    path.j(12.0f, 10.0f);
                    path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.l(0.9f, 2.0f, 2.0f, 2.0f);
                    path.l(2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.c();
                    path.j(12.0f, 16.0f);
                    path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.l(0.9f, 2.0f, 2.0f, 2.0f);
                    path.l(2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.c();
                    i0.e_2.a(builder, path.d, fill, null, 1.0f, 0, 2, 1.0f);
                    moreVert = builder.b();
                    a.a_2.g = moreVert;
                }
                String stringResource2 = t1.i_2.c(2131558667, composer);
                float buttonSize = 44;
                composer.X(348640357);
                boolean changed2 = composer.f(starredState2);
                Object value2 = composer.M();
                if (changed2 || value2 == emptySlot) {
                    // The more button and the dismiss callback both act on starredState and differ
                    // only by the codes 26 and 27; each is cached until starredState reports a
                    // change.
                    value2 = new StateUpdateAction(26, starredState2);
                    composer.h0(value2);
                }
                m3.a_2 onMore = (m3.a_2) value2;
                composer.q(false);
                MessageComposables.iconLabelRow(moreVert, stringResource2, buttonSize, true, onMore, composer, 3456, 0);
                // Dialog visibility is read from starredState on every run, so whatever the more
                // action writes there decides whether the menu shows.
                boolean moreVisible = (Boolean) starredState2.getValue();
                composer.X(348648070);
                boolean changed3 = composer.f(starredState2);
                Object value3 = composer.M();
                if (changed3 || value3 == emptySlot) {
                    value3 = new StateUpdateAction(27, starredState2);
                    composer.h0(value3);
                }
                m3.a_2 onDismiss = (m3.a_2) value3;
                composer.q(false);
                // starredState and pinnedState fill MenuItemsContent's expanded and query slots,
                // so the menu's actions work on the same state that opens the dialog.
                MenuItemsContent menuItemsContent = new MenuItemsContent(starredState2, this.pinnedState, this.item, this.actions, this.mutedState, this.scope, this.callbacks);
                MessageComposables.showDialog(moreVisible, onDismiss, (kotlin.jvm.functions.Function3) S.f_2.b(-596791349, menuItemsContent, composer), composer, 384);
                composer.q(true);
            }
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
