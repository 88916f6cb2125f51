/*
 * Draws the Cloud panel page as a column inside the given insets. Failure, degraded and
 * store-failure banners and an optional unread badge come first. Then comes a box holding the
 * message list, a loading or empty placeholder and, when messages exist and isBusy is false, a
 * circle-shaped arrow button with an optional count badge. Below the box are a typing indicator,
 * the failed-operations bar for the selected peer and the bot-actions bar, and last either the
 * pending-requests bar or the input bar. The callbacks constructed for the list and the bars are
 * stored on the composer and rebuilt only when a value they capture changes.
 */
package app.chat.ui;

import app.call.CallUiLambda;
import app.call.ComposeFocusAction;
import app.chat2.ChatController;
import app.chat2.CloudBotAction;
import app.chat2.CloudFailedOperation;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudState;
import app.chat2.CloudUser;
import app.chat2.ConnectionState;
import app.chat.ActionHandler;
import app.chat.ItemLambda;
import app.chat.StateUpdateAction;
import app.chat.ChatActionHandler;
import app.ui.Callback;

import d0.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Pagina pannello Cloud con conversazioni, menu, batch e azioni bot.
public final class CloudPanelContent implements m3.f_2 {
    public final CloudState state;
    public final ChatController viewModel;
    public final CloudUser bot;
    public final boolean enabled;
    public final float padding;
    public final m3.a_2 onClick;
    public final K.b0_2 pendingRequests;
    public final K.b0_2 selection;
    public final m3.c_2 onSend;
    public final P2pViewModel scope;
    public final K.b0_2 draft;
    public final K.b0_2 reply;
    public final m3.c_2 resolver;
    public final m3.a_2 onBack;
    public final m3.a_2 onOpen;
    public final K.b0_2 unreadCount;
    public final List items;
    public final t.v_2 listState;
    public final Map lookup;
    public final String title;
    public final List choices;
    public final m3.c_2 onAction;
    public final m3.c_2 onReply;
    public final K.b0_2 isLoadingMore;
    public final K.b0_2 isRefreshing;
    public final K.b0_2 isExpanded;
    public final DepthStyle theme;
    public final K.b0_2 cachedSelection;
    public final K.b0_2 isBusy;
    public final K.b0_2 badgeCount;
    public final kotlinx.coroutines.CoroutineScope colors;
    public final String pageTitle;
    public final K.f0_2 scrollState;

    /**
     * Stores every input unchanged. The K.b0_2 holders are read through getValue during d, so each
     * pass sees their current values, while the lists, map and strings stay fixed for this
     * instance.
     */
    public CloudPanelContent(CloudState state, ChatController viewModel, CloudUser bot, boolean enabled, float padding, m3.a_2 onClick, K.b0_2 pendingRequests, K.b0_2 selection, m3.c_2 onSend, P2pViewModel scope, K.b0_2 draft, K.b0_2 reply, m3.c_2 resolver, m3.a_2 onBack, m3.a_2 onOpen, K.b0_2 unreadCount, List items, t.v_2 listState, Map lookup, String title, List choices, m3.c_2 onAction, m3.c_2 onReply, K.b0_2 isLoadingMore, K.b0_2 isRefreshing, K.b0_2 isExpanded, DepthStyle theme, K.b0_2 cachedSelection, K.b0_2 isBusy, K.b0_2 badgeCount, kotlinx.coroutines.CoroutineScope colors, String pageTitle, K.f0_2 scrollState) {
        this.state = state;
        this.viewModel = viewModel;
        this.bot = bot;
        this.enabled = enabled;
        this.padding = padding;
        this.onClick = onClick;
        this.pendingRequests = pendingRequests;
        this.selection = selection;
        this.onSend = onSend;
        this.scope = scope;
        this.draft = draft;
        this.reply = reply;
        this.resolver = resolver;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.unreadCount = unreadCount;
        this.items = items;
        this.listState = listState;
        this.lookup = lookup;
        this.title = title;
        this.choices = choices;
        this.onAction = onAction;
        this.onReply = onReply;
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.isExpanded = isExpanded;
        this.theme = theme;
        this.cachedSelection = cachedSelection;
        this.isBusy = isBusy;
        this.badgeCount = badgeCount;
        this.colors = colors;
        this.pageTitle = pageTitle;
        this.scrollState = scrollState;
    }

    @Override // m3.f_2
    public final Object d(Object insetsArg, Object composerArg, Object changedArg) {
        s.e0_2 paddingValues = (s.e0_2) insetsArg;
        K.p_2 $composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        n3.j_2.e(paddingValues, "insets");
        // Only the insets are checked here. When changedArg has none of the 6 bits set, the insets
        // check adds 4 or 2. Example: changed 16 with an unchanged insets check gives 18, which
        // matches under the 19 mask, and if D() also returns true the whole page is bypassed
        // through R().
        int dirty = (changed & 6) == 0 ? changed | ($composer.f(paddingValues) ? 4 : 2) : changed;
        if ((dirty & 19) == 18 && $composer.D()) {
            $composer.R();
            return Z2.z_2.a;
        }
        W.n_2 paddingPx = W.n_2.a;
        W.q columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues);
        s.w_2 columnMeasurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, $composer, 0);
        int compositeKeyHashCode = $composer.P;
        K.m0_2 currentCompositionLocalScopeProvider = $composer.m();
        W.q columnMaterialized = W.a_2.d($composer, columnModifier);
        u0.k_2.c.getClass();
        u0.i_2 nodeConstructor = u0.j_2.b;
        // Emits the column node: nodeConstructor is used only when O is set, otherwise k0 is
        // called. After that, the measure policy, the composition locals and the materialized
        // modifier are each written through K.d_2.W to its own u0.j_2 target. The same sequence
        // repeats for each box below, and each such node is matched by a later q(true), the
        // innermost first.
        $composer.b0();
        if ($composer.O) {
            $composer.l(nodeConstructor);
        } else {
            $composer.k0();
        }
        K.d_2.W($composer, columnMeasurePolicy, u0.j_2.f);
        K.d_2.W($composer, currentCompositionLocalScopeProvider, u0.j_2.e);
        // The key hash is written only when O is set or the value read from M() differs from
        // compositeKeyHashCode, so an equal stored hash is left in place.
        if ($composer.O || !n3.j_2.a($composer.M(), Integer.valueOf(compositeKeyHashCode))) {
            j.n_2.k(compositeKeyHashCode, $composer, compositeKeyHashCode, u0.j_2.g);
        }
        K.d_2.W($composer, columnMaterialized, u0.j_2.d);
        CloudState cloudState = this.state;
        // The failure banner is emitted first so it heads the column; cloudState.failure is passed
        // with true and 2500L.
        MessageComposables.animateBanner(cloudState.failure, true, 2500L, $composer, 432, 0);
        Integer num = (Integer) this.unreadCount.getValue();
        $composer.X(633792039);
        // A null unreadCount draws no badge; otherwise the count is captured by BadgeContentLambda
        // and two colors come from the current scheme. The X/q pair around the check runs either
        // way, so the same key appears whether or not the badge is drawn.
        if (num != null) {
            int count = num.intValue();
            K.W0_2 colorScheme = H.b0_2.a;
            H.K2_2.a(null, null, ((H.Z_2) $composer.k(colorScheme)).r, ((H.Z_2) $composer.k(colorScheme)).q, 0.0f, 0.0f, null, S.f_2.b(202260215, new BadgeContentLambda(count, 0), $composer), $composer, 12582912, 115);
        }
        $composer.q(false);
        $composer.X(633808617);
        String str = cloudState.degraded;
        // A non-null degraded string is shown as an error banner, and null shows nothing.
        if (str != null) {
            CloudComponents.ErrorBanner(str, $composer, 0);
        }
        $composer.q(false);
        $composer.X(633809882);
        if (cloudState.storeFailed) {
            CloudComponents.StatusBanner(0, $composer);
        }
        $composer.q(false);
        // This box's children are the placeholder, the message list and the arrow button, added in
        // that order.
        W.q boxModifier = s.x_2.b(paddingPx).h(androidx.compose.foundation.layout.c_2.a);
        s0.F boxMeasurePolicy = s.o_2.e(W.b_2.d, false);
        int compositeKeyHashCode2 = $composer.P;
        K.m0_2 currentCompositionLocalScopeProvider2 = $composer.m();
        W.q boxMaterialized = W.a_2.d($composer, boxModifier);
        $composer.b0();
        if ($composer.O) {
            $composer.l(nodeConstructor);
        } else {
            $composer.k0();
        }
        K.d_2.W($composer, boxMeasurePolicy, u0.j_2.f);
        K.d_2.W($composer, currentCompositionLocalScopeProvider2, u0.j_2.e);
        if ($composer.O || !n3.j_2.a($composer.M(), Integer.valueOf(compositeKeyHashCode2))) {
            j.n_2.k(compositeKeyHashCode2, $composer, compositeKeyHashCode2, u0.j_2.g);
        }
        K.d_2.W($composer, boxMaterialized, u0.j_2.d);
        // Exactly one of three branches runs. Loading history shows a progress indicator, an empty
        // items list shows text from a string resource, and otherwise an empty X/q pair with its
        // own key is emitted. Loading comes first, so an empty list while loading still shows the
        // indicator.
        boolean loading = cloudState.loadingHistory;
        if (loading) {
            $composer.X(-2073957019);
            W.q progressModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.a.b(paddingPx, W.b_2.h), 28);
            H.N1_2.a(progressModifier, 0L, 0.0f, 0L, 0, $composer, 0, 30);
            $composer.q(false);
        } else if (this.items.isEmpty()) {
            $composer.X(-2073813055);
            String emptyText = t1.i_2.c(2131558569, $composer);
            W.q modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.a_2.a.b(paddingPx, W.b_2.h), 24);
            D0.J_2 textStyle = ((H.b3_2) $composer.k(H.c3_2.a)).k;
            H.T2_2.b(emptyText, modifier, ((H.Z_2) $composer.k(H.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65528);
            $composer.q(false);
        } else {
            $composer.X(-2073456524);
            $composer.q(false);
        }
        $composer.X(348774554);
        boolean selectionHolderChanged = $composer.f(this.cachedSelection);
        Object positionCallback = $composer.M();
        K.V_2 emptySlot = K.l_2.a;
        // Rebuilt when a new cachedSelection holder is passed.
        if (selectionHolderChanged || positionCallback == emptySlot) {
            positionCallback = new StateUpdater(13, this.cachedSelection);
            $composer.h0(positionCallback);
        }
        m3.c_2 onSelectionChange = (m3.c_2) positionCallback;
        $composer.q(false);
        // The list modifier receives onSelectionChange, the StateUpdater built on cachedSelection,
        // which is the same holder that ChatListContent also gets.
        W.q listModifier = androidx.compose.ui.layout.a_2.d(androidx.compose.foundation.layout.c_2.c, onSelectionChange);
        s.f0_2 contentPadding = new s.f0_2(10, 8, 10, 8);
        s.h_2 arrangement = new s.h_2(0);
        $composer.X(348788084);
        // The single | instead of || makes all twenty-two checks run on every pass rather than
        // stopping at the first changed one. If any value differs, a new ChatListContent is built
        // over those same inputs and stored for the list.
        boolean listChanged = $composer.h(this.items) | $composer.f(this.pendingRequests) | $composer.h(cloudState) | $composer.f(this.bot) | $composer.h(this.lookup) | $composer.h(this.viewModel) | $composer.f(this.title) | $composer.f(this.resolver) | $composer.h(this.choices) | $composer.g(this.enabled) | $composer.f(this.onAction) | $composer.f(this.onReply) | $composer.f(this.onOpen) | $composer.f(this.isLoadingMore) | $composer.f(this.selection) | $composer.f(this.isRefreshing) | $composer.f(this.draft) | $composer.f(this.isExpanded) | $composer.f(this.reply) | $composer.f(this.onSend) | $composer.f(this.theme) | $composer.f(this.cachedSelection);
        Object listContentValue = $composer.M();
        if (listChanged || listContentValue == emptySlot) {
            listContentValue = new ChatListContent(this.items, cloudState, this.bot, this.lookup, this.viewModel, this.title, this.resolver, this.choices, this.enabled, this.onAction, this.onReply, this.onOpen, this.isLoadingMore, this.selection, this.isRefreshing, this.draft, this.isExpanded, this.reply, this.pendingRequests, this.onSend, this.cachedSelection, this.theme);
            $composer.h0(listContentValue);
        }
        m3.c_2 listContent = (m3.c_2) listContentValue;
        $composer.q(false);
        // The list gets listState, the same holder that the arrow button's CoroutineAction
        // captures.
        m0.c_2.y(listModifier, this.listState, contentPadding, true, arrangement, null, null, false, listContent, $composer, 28038, 224);
        $composer.X(348991324);
        boolean busy = ((Boolean) this.isBusy.getValue()).booleanValue();
        List messages = cloudState.messages;
        // The arrow button is emitted only while isBusy is false and cloudState.messages is
        // non-empty. With no messages, or while busy, nothing from this block is drawn, but the
        // surrounding X/q pair still runs.
        if (!busy && !messages.isEmpty()) {
            W.q buttonBoxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.a_2.a.b(paddingPx, W.b_2.l), 12);
            s0.F buttonBoxMeasurePolicy = s.o_2.e(W.b_2.d, false);
            int compositeKeyHashCode3 = $composer.P;
            K.m0_2 currentCompositionLocalScopeProvider3 = $composer.m();
            W.q buttonBoxMaterialized = W.a_2.d($composer, buttonBoxModifier);
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeConstructor);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, buttonBoxMeasurePolicy, u0.j_2.f);
            K.d_2.W($composer, currentCompositionLocalScopeProvider3, u0.j_2.e);
            if ($composer.O || !n3.j_2.a($composer.M(), Integer.valueOf(compositeKeyHashCode3))) {
                j.n_2.k(compositeKeyHashCode3, $composer, compositeKeyHashCode3, u0.j_2.g);
            }
            K.d_2.W($composer, buttonBoxMaterialized, u0.j_2.d);
            W.q buttonSize = androidx.compose.foundation.layout.c_2.i(paddingPx, 44);
            y.d_2 circleShape = y.e_2.a;
            K.W0_2 colorScheme = H.b0_2.a;
            W.q buttonModifier = c4.d_2.l(m0.c_2.E(ShadowUtils.meltadorSurface(buttonSize, circleShape, ((H.Z_2) $composer.k(colorScheme)).r, this.theme.floating, n2.a_2.I(ShadowUtils.createShadowBrush(this.theme)), n2.a_2.I(this.theme.accentGlow)), 1, ((H.Z_2) $composer.k(colorScheme)).A, circleShape), circleShape);
            B0.g_2 indication = new B0.g_2(0);
            $composer.X(-1655987112);
            // The click action is rebuilt whenever the busy holder, the badge holder, the
            // coroutine scope stored as colors, listState, the view model or the bot changes, so
            // it captures the current ones.
            boolean clickChanged = $composer.f(this.isBusy) | $composer.f(this.badgeCount) | $composer.h(this.colors) | $composer.f(this.listState) | $composer.h(this.viewModel) | $composer.f(this.bot);
            Object clickValue = $composer.M();
            if (clickChanged || clickValue == emptySlot) {
                clickValue = new CoroutineAction(this.colors, this.isBusy, this.badgeCount, this.listState, this.viewModel, this.bot);
                $composer.h0(clickValue);
            }
            m3.a_2 onClick = (m3.a_2) clickValue;
            $composer.q(false);
            W.q clickableModifier = androidx.compose.foundation.a_2.d(buttonModifier, false, null, indication, onClick, 3);
            s0.F iconBoxMeasurePolicy = s.o_2.e(W.b_2.h, false);
            int compositeKeyHashCode4 = $composer.P;
            K.m0_2 currentCompositionLocalScopeProvider4 = $composer.m();
            W.q iconBoxMaterialized = W.a_2.d($composer, clickableModifier);
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeConstructor);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, iconBoxMeasurePolicy, u0.j_2.f);
            K.d_2.W($composer, currentCompositionLocalScopeProvider4, u0.j_2.e);
            if ($composer.O || !n3.j_2.a($composer.M(), Integer.valueOf(compositeKeyHashCode4))) {
                j.n_2.k(compositeKeyHashCode4, $composer, compositeKeyHashCode4, u0.j_2.g);
            }
            K.d_2.W($composer, iconBoxMaterialized, u0.j_2.d);
            // Icona freccia in giù, costruita una volta e poi riusata dalla cache
            i0.f_2 arrowIcon = n2.a_2.e;
            if (arrowIcon == null) {
                // The cache is the static field n2.a_2.e, so it is shared by every instance of
                // this class rather than kept per composition.
                i0.e_2 iconBuilder = new i0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int pathFillType = i0.G_2.a;
                d0.Q_2 fillBrush = new d0.Q_2(s_2.b);
                ArrayList pathNodes = new ArrayList(32);
                pathNodes.add(new i0.n_2(7.41f, 8.59f));
                pathNodes.add(new i0.m_2(12.0f, 13.17f));
                pathNodes.add(new i0.u_2(4.59f, -4.58f));
                pathNodes.add(new i0.m_2(18.0f, 10.0f));
                pathNodes.add(new i0.u_2(-6.0f, 6.0f));
                pathNodes.add(new i0.u_2(-6.0f, -6.0f));
                pathNodes.add(new i0.u_2(1.41f, -1.41f));
                pathNodes.add(i0.j_2.c);
                i0.e_2.a(iconBuilder, pathNodes, fillBrush, null, 1.0f, 0, 2, 1.0f);
                arrowIcon = iconBuilder.b();
                n2.a_2.e = arrowIcon;
            }
            String iconDescription = t1.i_2.c(2131558626, $composer);
            W.q iconModifier = androidx.compose.foundation.layout.c_2.i(paddingPx, 22);
            H.Z_2 color = (H.Z_2) $composer.k(colorScheme);
            H.x0_2.a(arrowIcon, iconDescription, iconModifier, color.q, $composer, 384, 0);
            // The badge below is emitted after this q(true), at the level of the clickable box
            // rather than inside it.
            $composer.q(true);
            $composer.X(-1655959849);
            // The badge shows only for a positive badgeCount; zero or a negative value hides it.
            // It is offset by 4 and -4, sized 18, and its content lambda receives the badgeCount
            // holder itself rather than the number read here.
            if (((Number) this.badgeCount.getValue()).intValue() > 0) {
                long badgeColor = ((H.Z_2) $composer.k(colorScheme)).w;
                long badgeContentColor = ((H.Z_2) $composer.k(colorScheme)).x;
                W.q badgeModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.a_2.a.b(paddingPx, W.b_2.f), 4, -4), 18);
                H.K2_2.a(badgeModifier, circleShape, badgeColor, badgeContentColor, 0.0f, 0.0f, null, S.f_2.b(21035814, new ItemLambda(1, this.badgeCount), $composer), $composer, 12582912, 112);
            }
            $composer.q(false);
            $composer.q(true);
        }
        $composer.q(false);
        $composer.q(true);
        String conversationId = cloudState.selectedPeer;
        // The boolean passed with TitleContent is true only when a peer is selected and that peer
        // is in typingPeers. A null selectedPeer gives false without consulting the set.
        androidx.compose.animation.a_2.b(conversationId != null && cloudState.typingPeers.contains(conversationId), null, null, null, null, S.f_2.b(-1349576982, new TitleContent(this.pageTitle, 0), $composer), $composer, 1572870);
        $composer.X(634182071);
        Iterable failedOperations = cloudState.failed;
        boolean failuresChanged = $composer.f(failedOperations) | $composer.f(conversationId);
        Object failuresValue = $composer.M();
        // Failed operations are filtered down to the selected peer and recomputed only when the
        // failed list or the peer id changes. Example: failures for peers A, B and A with A
        // selected leave the two A entries in their original order.
        if (failuresChanged || failuresValue == emptySlot) {
            ArrayList failedInConversation = new ArrayList();
            failuresValue = failedInConversation;
            for (Object operation : failedOperations) {
                if (n3.j_2.a(((CloudFailedOperation) operation).peer, conversationId)) {
                    failedInConversation.add(operation);
                }
            }
            $composer.h0(failuresValue);
        }
        List failures = (List) failuresValue;
        $composer.q(false);
        $composer.X(634187206);
        boolean retryChanged = $composer.h(this.viewModel);
        Object retryValue = $composer.M();
        if (retryChanged || retryValue == emptySlot) {
            // Bound reference to viewModel.retryFailed taking a String. It depends only on the
            // view model, so it is reused across every other change.
            retryValue = new ChatActionHandler(1, this.viewModel, ChatController.class, "retryFailed", "retryFailed(Ljava/lang/String;)V", 0, 5);
            $composer.h0(retryValue);
        }
        n3.h_2 retryFailed = (n3.h_2) retryValue;
        $composer.q(false);
        CloudComponents.FailedOperationsBar(failures, (m3.c_2) retryFailed, $composer, 0);
        String menuLabel = t1.i_2.c(2131558455, $composer);
        $composer.X(634206557);
        List live = cloudState.botActions;
        String botId = this.bot.login;
        boolean actionsChanged = $composer.f(live) | $composer.f(messages) | $composer.g(loading) | $composer.f(botId) | $composer.f(menuLabel);
        Object actionsValue = $composer.M();
        if (actionsChanged || actionsValue == emptySlot) {
            // The menu list is recomputed when the live actions, messages, loading, bot id or
            // label change. Example: with the fallback showing, the first incoming message makes
            // pending 1, and on the next pass the empty live list is passed through, so the
            // service entry disappears.
            int pending = messages.size();
            n3.j_2.e(live, "live");
            // This is the fallback menu. With no live actions, bot id "meltador", no messages and
            // not loading, the bar shows a single "service-menu" action that sends "/help". In
            // every other case live is passed on as given, possibly empty.
            if (live.isEmpty() && n3.j_2.a(botId, "meltador") && pending == 0 && !loading) {
                live = n2.a_2.I(new CloudBotAction("service-menu", menuLabel, "/help"));
            }
            $composer.h0(live);
            actionsValue = live;
        }
        List list = (List) actionsValue;
        $composer.q(false);
        // Actions are disabled for a blocked bot, and the same blocked flag also goes to the input
        // bar.
        boolean actionsEnabled = !this.bot.blocked;
        $composer.X(634223115);
        boolean botActionChanged = $composer.h(this.viewModel);
        Object botActionValue = $composer.M();
        if (botActionChanged || botActionValue == emptySlot) {
            // Bound reference to viewModel.performBotAction, which receives the action chosen from
            // the bar.
            botActionValue = new ChatActionHandler(1, this.viewModel, ChatController.class, "performBotAction", "performBotAction(Lnet/meltador/android/cloud/CloudBotAction;)V", 0, 6);
            $composer.h0(botActionValue);
        }
        n3.h_2 performBotAction = (n3.h_2) botActionValue;
        $composer.q(false);
        CloudComponents.BotActionsBar(list, actionsEnabled, (m3.c_2) performBotAction, $composer, 0);
        // The pending-requests bar replaces the input bar only while the pending selection has at
        // least one id and voiceRecordingElapsedSec is null. With a non-null elapsed value the
        // input bar is drawn even when ids are selected.
        if (!((CloudSelection) this.pendingRequests.getValue()).ids.isEmpty() && cloudState.voiceRecordingElapsedSec == null) {
            $composer.X(-1813339593);
            int count2 = ((CloudSelection) this.pendingRequests.getValue()).ids.size();
            W.q modifier2 = androidx.compose.foundation.layout.c_2.d(paddingPx, this.padding);
            $composer.X(634248632);
            // onOperations captures onClick, the pending-requests holder and the selection holder,
            // so it is rebuilt when any of the three changes.
            boolean operationsChanged = $composer.f(this.onClick) | $composer.f(this.pendingRequests) | $composer.f(this.selection);
            Object operationsValue = $composer.M();
            if (operationsChanged || operationsValue == emptySlot) {
                // The selection as primary, the forward list as secondary, as case 8 reads them (a state as the
                // third argument would pick the (owner, secondary, primary) constructor).
                operationsValue = new ActionHandler(this.onClick, this.pendingRequests, (Object) this.selection, 8);
                $composer.h0(operationsValue);
            }
            m3.a_2 onOperations = (m3.a_2) operationsValue;
            $composer.q(false);
            $composer.X(634263440);
            boolean dismissChanged = $composer.f(this.pendingRequests);
            Object dismissValue = $composer.M();
            if (dismissChanged || dismissValue == emptySlot) {
                // The dismiss action depends only on the pendingRequests holder and is handed to
                // the bar together with onSend and enabled.
                dismissValue = new StateUpdateAction(28, this.pendingRequests);
                $composer.h0(dismissValue);
            }
            m3.a_2 onDismiss = (m3.a_2) dismissValue;
            $composer.q(false);
            CloudComponents.PendingRequestsBar(count2, this.enabled, modifier2, onOperations, this.onSend, onDismiss, $composer, 0);
            $composer.q(false);
        } else {
            $composer.X(-1812560346);
            $composer.X(634271471);
            Object heightCallback = $composer.M();
            // This callback has no inputs to compare, so the first one built, holding the
            // scrollState of that pass, stays stored for as long as the slot lives.
            if (heightCallback == emptySlot) {
                heightCallback = new Callback(this.scrollState, 17);
                $composer.h0(heightCallback);
            }
            m3.c_2 onScrollNavigationChange = (m3.c_2) heightCallback;
            $composer.q(false);
            W.q modifierE = androidx.compose.ui.layout.a_2.e(paddingPx, onScrollNavigationChange);
            // The input counts as connected only when the link is Online and the subscribed peer
            // equals the selected one. Online with a different subscribed peer still gives false.
            boolean connected = cloudState.link == ConnectionState.Online && n3.j_2.a(cloudState.subscribedPeer, conversationId);
            String draftText = (String) this.draft.getValue();
            $composer.X(634287571);
            boolean draftChanged = $composer.f(this.draft) | $composer.f(this.reply);
            Object draftValue = $composer.M();
            if (draftChanged || draftValue == emptySlot) {
                // Draft edits go through a TextStateUpdater built over reply and draft, which is
                // rebuilt when either holder changes.
                draftValue = new TextStateUpdater(this.reply, this.draft, 1);
                $composer.h0(draftValue);
            }
            m3.c_2 onDraftChange = (m3.c_2) draftValue;
            $composer.q(false);
            // The reply target is read from isLoadingMore, not from reply. Its from id, when
            // present, is turned into a label by resolver, and a missing target or missing from
            // gives a null label.
            CloudReply replyTarget = (CloudReply) this.isLoadingMore.getValue();
            CloudReply replyTarget2 = (CloudReply) this.isLoadingMore.getValue();
            String senderId;
            String fromLabel;
            if (replyTarget2 != null && (senderId = replyTarget2.from) != null) {
                fromLabel = (String) this.resolver.g(senderId);
            } else {
                fromLabel = null;
            }
            // A second target, read from reply as a CloudMessage, is passed alongside the
            // CloudReply taken from isLoadingMore.
            CloudMessage mergedReplyTarget = (CloudMessage) this.reply.getValue();
            $composer.X(634299551);
            boolean sendChanged = $composer.h(this.viewModel);
            Object sendValue = $composer.M();
            if (sendChanged || sendValue == emptySlot) {
                // Bound reference to the view model's three-argument send taking a String, a
                // CloudReply and a Function1, used as the send callback.
                sendValue = new TernaryFunctionRef(3, 0, ChatController.class, this.viewModel, "send", "send(Ljava/lang/String;Lnet/meltador/android/cloud/CloudReply;Lkotlin/jvm/functions/Function1;)V");
                $composer.h0(sendValue);
            }
            Object sendRef = sendValue;
            $composer.q(false);
            m3.f_2 onSendMessage = (m3.f_2) sendRef;
            $composer.X(634301295);
            boolean replyChanged = $composer.f(this.reply) | $composer.h(this.viewModel);
            Object replyValue = $composer.M();
            if (replyChanged || replyValue == emptySlot) {
                // onReplyChange captures reply and the view model, and onKeystroke below is a
                // bound reference to viewModel.keystroke. Both depend on the view model, so a new
                // view model rebuilds them.
                replyValue = new CallUiLambda(this.reply, 8, this.viewModel);
                $composer.h0(replyValue);
            }
            m3.c_2 onReplyChange = (m3.c_2) replyValue;
            $composer.q(false);
            $composer.X(634304356);
            boolean keystrokeChanged = $composer.h(this.viewModel);
            Object keystrokeValue = $composer.M();
            if (keystrokeChanged || keystrokeValue == emptySlot) {
                keystrokeValue = new ComposeFocusAction(0, this.viewModel, ChatController.class, "keystroke", "keystroke()V", 0, 3);
                $composer.h0(keystrokeValue);
            }
            n3.h_2 keystrokeRef = (n3.h_2) keystrokeValue;
            $composer.q(false);
            m3.a_2 onKeystroke = (m3.a_2) keystrokeRef;
            // InputBar also receives voiceRecordingElapsedSec, which can be non-null here because
            // a recording with ids selected falls into this branch.
            CloudComponents.InputBar(this.viewModel, this.scope, modifierE, connected, this.bot.blocked, cloudState.voiceRecordingElapsedSec, draftText, onDraftChange, replyTarget, fromLabel, mergedReplyTarget, this.onBack, this.onOpen, onSendMessage, onReplyChange, onKeystroke, $composer, 448, 0);
            $composer.q(false);
        }
        // This q(true) matches the column node emitted at the start. The early return above
        // happens before that node exists, so it needs no matching call.
        $composer.q(true);
        return Z2.z_2.a;
    }
}
