/*
 * Composes one of three chat UI pieces as a two-argument composable lambda, chosen by kind. The
 * first constructor always builds kind 2, a chat header for a user. The second constructor takes
 * the kind as its last argument and is used with 0, a two-column emoji or reaction grid, and 1, a
 * bordered surface whose content is a new kind-0 instance with the same captures. The Object
 * fields hold different values per constructor, and each branch casts them back to the types that
 * its constructor stored.
 */
package app.chat.ui;

import B1.s_2;

import app.call.Processor;
import app.chat.SettingsStore;
import app.chat.StateUpdateAction;
import app.chat2.ChatController;
import app.chat2.CloudUser;
import app.common.ConnectionStrings;

import java.util.List;
import java.util.Map;

public final class UserRowLambda implements m3.e_2 {
    /**
     * Selects the branch in e; any value other than 0 or 1 runs the header branch.
     */
    public final int kind;
    public final boolean compact;
    public final String label;
    /**
     * Holds a CloudUser in the header kind and an interaction source in the grid kinds, so a kind
     * that does not match its constructor fails on the cast.
     */
    public final Object source;
    public final K.b0_2 state;
    public final Object target;
    public final Object extra;
    public final m3.a_2 callback;
    public final Object mutable;
    public final Object store;
    public final Object aux;
    public final Object scope;

    public UserRowLambda(boolean z, String str, CloudUser cloudUser, K.b0_2 mutableState, ChatController chatController, K.b0_2 mutableState2, m3.a_2 function0, K.b0_2 mutableState3, SettingsStore profileState, K.b0_2 mutableState4, kotlinx.coroutines.CoroutineScope scopeValue) {
        this.kind = 2;
        this.compact = z;
        this.label = str;
        this.source = cloudUser;
        this.state = mutableState;
        this.target = chatController;
        this.extra = mutableState2;
        this.callback = function0;
        this.mutable = mutableState3;
        this.store = profileState;
        this.aux = mutableState4;
        this.scope = scopeValue;
    }

    public UserRowLambda(boolean z, r.l_2 interactionSource, List list, Map map, String str, ReactionStore reactionStore, EmojiIndex emojiIndex, m3.e_2 binaryFunction, m3.a_2 function0, String str2, K.b0_2 mutableState, int i) {
        this.kind = i;
        this.compact = z;
        this.source = interactionSource;
        this.target = list;
        this.extra = map;
        this.label = str;
        this.store = reactionStore;
        this.aux = emojiIndex;
        this.scope = binaryFunction;
        this.callback = function0;
        this.mutable = str2;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.V_2 emptySlot = K.l_2.a;
        String label = this.label;
        Z2.z_2 unit = Z2.z_2.a;
        Object aux = this.aux;
        Object store = this.store;
        Object source = this.source;
        boolean compact = this.compact;
        Object mutable = this.mutable;
        Object scope = this.scope;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                // When the low two flag bits equal 2, the caller reports no change, and a skipping
                // composer jumps past the content with R.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Compact mode uses 17 for both size arguments; otherwise they are 34 and 132.
                    // The interaction source from the constructor is attached last.
                    W.q modifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.m(W.n_2.a, compact ? (float) 17 : 34), 0.0f, !compact ? 132 : 17, 1), (r.l_2) source);
                    // Gives equal padding on all four sides: 1 when compact, 2 otherwise.
                    float f2 = compact ? 1 : 2;
                    s.f0_2 contentPadding = new s.f0_2(f2, f2, f2, f2);
                    s.b_2 arrangement = s.k_2.a;
                    s.h_2 columns = new s.h_2(2);
                    composer.X(-1236920808);
                    // Rebuilds the grid content builder when compact mode, the list, the map, the
                    // label, either store, the binary function, the callback or the string
                    // changes.
                    boolean changed = composer.g(compact) | composer.h((List) target) | composer.h((Map) extra) | composer.f(label);
                    ReactionStore reactionStore = (ReactionStore) store;
                    boolean changed2 = changed | composer.h(reactionStore);
                    EmojiIndex emojiIndex = (EmojiIndex) aux;
                    boolean changed3 = changed2 | composer.h(emojiIndex) | composer.f((m3.e_2) scope) | composer.f(this.callback) | composer.f((String) mutable);
                    Object content = composer.M();
                    if (changed3 || content == emptySlot) {
                        content = new LazyListBuilder(this.compact, (List) target, (Map) extra, this.label, reactionStore, emojiIndex, (m3.e_2) scope, this.callback, (String) mutable, this.state);
                        composer.h0(content);
                    }
                    m3.c_2 gridContent = (m3.c_2) content;
                    composer.q(false);
                    // The flag 24576 and the mask 234 are the fixed call-site values for this grid
                    // call.
                    m0.c_2.y(modifier, null, contentPadding, false, columns, null, null, false, gridContent, composer, 24576, 234);
                }
                return unit;
            }
            case 1: {
                K.p_2 composer = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    y.d_2 shape = ((H.b2_2) composer.k(H.c2_2.a)).b;
                    composer.X(1827377364);
                    // Compact cards get zero elevation. Others read the popup elevation from
                    // localDepthStyle, inside its own group.
                    float elevation = compact ? 0 : ((DepthStyle) composer.k(AppLocals.localDepthStyle)).popup;
                    composer.q(false);
                    long color = ((H.Z_2) composer.k(H.b0_2.a)).r;
                    n.u_2 border = n2.a_2.a(1, ((MeltadorAccents) composer.k(AppLocals.localColors)).line);
                    // A new kind-0 lambda is built on each composition rather than remembered, and
                    // it carries the same captures, so this surface draws kind 0's grid inside the
                    // border.
                    H.K2_2.a(null, shape, color, 0L, 0.0f, elevation, border,
                            S.f_2.b(-615277691, new UserRowLambda(this.compact, (r.l_2) source, (List) target, (Map) extra, this.label, (ReactionStore) store, (EmojiIndex) aux, (m3.e_2) scope, this.callback, (String) mutable, this.state, 0), composer), composer,
                            12582912, 25);
                }
                return unit;
            }
            default: {
                K.p_2 composer = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    composer.X(753400224);
                    // Compact headers use a fixed string resource for the title; otherwise the
                    // label is passed through formatTitle.
                    String title = compact ? t1.i_2.c(2131558699, composer) : MessageComposables.formatTitle(label);
                    composer.q(false);
                    CloudUser user = (CloudUser) source;
                    boolean online = user.online;
                    boolean bot = user.bot;
                    String subtitle;
                    if (compact) {
                        // Compact headers take the subtitle from a fixed resource and ignore the
                        // user's login and status.
                        subtitle = s_2.g(composer, 753404802, 2131558700, composer, false);
                    } else {
                        String login = user.login;
                        if (bot) {
                            composer.X(753417173);
                            // Bots get the login followed by a middle dot and a resource string.
                            // Example: login "x" gives "@x · " followed by that string.
                            subtitle = "@" + login + " \u00b7 " + t1.i_2.c(2131558658, composer);
                            composer.q(false);
                        } else {
                            composer.X(753420404);
                            // Other users get the login, the formatted online status and a
                            // resource chosen by the online flag, all separated by single spaces.
                            subtitle = "@" + login + " " + ConnectionStrings.formatStatus(online) + " " + t1.i_2.c(online ? 2131558669 : 2131558668, composer);
                            composer.q(false);
                        }
                    }
                    long titleColor;
                    // Only online, non-bot users in a full-size header get colour a; all other
                    // cases use colour s.
                    if (online && !compact && !bot) {
                        composer.X(753429399);
                        titleColor = ((H.Z_2) composer.k(H.b0_2.a)).a;
                        composer.q(false);
                    } else {
                        composer.X(753431168);
                        titleColor = ((H.Z_2) composer.k(H.b0_2.a)).s;
                        composer.q(false);
                    }
                    ChatController controller = (ChatController) target;
                    // The leading slot content is built from the controller through Processor.
                    S.a_2 composableLambda = S.f_2.b(-1127059769, new Processor(controller, 4), composer);
                    composer.X(753442269);
                    K.b0_2 state = this.state;
                    m3.a_2 onClick;
                    // Compact headers get no click action. Otherwise a StateUpdateAction on the
                    // state holder is remembered and rebuilt only when that holder changes.
                    if (compact) {
                        onClick = null;
                    } else {
                        composer.X(753442919);
                        boolean changed = composer.f(state);
                        Object action = composer.M();
                        if (changed || action == emptySlot) {
                            action = new StateUpdateAction(25, state);
                            composer.h0(action);
                        }
                        onClick = (m3.a_2) action;
                        composer.q(false);
                    }
                    composer.q(false);
                    // The action slot gets a CompactActionBar that carries the compact flag, the
                    // user, the callback, the state holders, the settings store, the coroutine
                    // scope and the controller.
                    MessageComposables.ChatHeader(title, subtitle, titleColor, composableLambda, null, onClick,
                            S.f_2.b(2097364540, new CompactActionBar(this.compact, user, (K.b0_2) extra, this.callback, (K.b0_2) mutable, state, (SettingsStore) store, (K.b0_2) aux, (kotlinx.coroutines.CoroutineScope) scope, controller), composer), composer,
                            1575936, 16);
                }
                return unit;
            }
        }
    }
}
