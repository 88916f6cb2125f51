/*
 * Fills a lazy column with one item per message, plus a trailing item keyed "older" when
 * listState.olderAvailable is true. Each message row is built by TweetItem, which gets almost
 * every field unchanged. This class only wires the key, type and content objects into the scope
 * calls.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudState;
import app.chat2.CloudUser;
import java.util.List;
import java.util.Map;

public final class ChatListContent implements m3.c_2 {
    public final List messages;
    public final CloudState listState;
    public final ChatController headerState;
    public final K.b0_2 selected;
    public final K.b0_2 pressed;
    public final K.b0_2 visible;
    public final K.b0_2 expanded;
    public final List reactions;
    public final K.b0_2 focused;
    public final K.b0_2 dragging;
    public final m3.c_2 onRetry;
    public final CloudUser actions;
    /**
     * Only forwarded to TweetItem; listState.olderAvailable decides whether the older row appears.
     */
    public final boolean hasOlder;
    public final Map lookup;
    public final m3.c_2 onReply;
    public final m3.c_2 onDelete;
    public final K.b0_2 hovered;
    public final m3.a_2 onDismiss;
    /**
     * Content of the trailing older item, used only when listState.olderAvailable is true.
     */
    public final DepthStyle olderLoader;
    public final m3.c_2 onItemClick;
    public final String title;
    public final K.b0_2 scrollOffset;

    public ChatListContent(List messages, CloudState listState, CloudUser actions, Map lookup,
            ChatController headerState, String title, m3.c_2 onItemClick, List reactions, boolean hasOlder,
            m3.c_2 onReply, m3.c_2 onDelete, m3.a_2 onDismiss, K.b0_2 selected, K.b0_2 pressed, K.b0_2 expanded,
            K.b0_2 visible, K.b0_2 focused, K.b0_2 hovered, K.b0_2 dragging, m3.c_2 onRetry,
            K.b0_2 scrollOffset, DepthStyle olderLoader) {
        this.messages = messages;
        this.listState = listState;
        this.actions = actions;
        this.lookup = lookup;
        this.headerState = headerState;
        this.title = title;
        this.onItemClick = onItemClick;
        this.reactions = reactions;
        this.hasOlder = hasOlder;
        this.onReply = onReply;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.pressed = pressed;
        this.expanded = expanded;
        this.visible = visible;
        this.focused = focused;
        this.hovered = hovered;
        this.dragging = dragging;
        this.onRetry = onRetry;
        this.scrollOffset = scrollOffset;
        this.olderLoader = olderLoader;
    }

    /**
     * obj is the LazyColumn receiver scope, and each call adds its items to that scope.
     */
    @Override
    public final Object g(Object obj) {
        t.h_2 scope = (t.h_2) obj;
        n3.j_2.e(scope, "$this$LazyColumn");
        // The key and content-type objects both wrap the same messages list, so per-index keys and
        // types stay in step with the item count taken from it.
        ListSaver listSaver = new ListSaver(1);
        List list = this.messages;
        int size = list.size();
        B.v_2 keyFactory = new B.v_2(listSaver, 18, list);
        ListItemLambda listItemLambda = new ListItemLambda(list, 3, false);
        // The list goes in twice alongside every field, so a new field that rows need must also be
        // threaded through here.
        TweetItem tweetItem = new TweetItem(list, list, this.listState, this.actions, this.lookup, this.headerState,
                this.title, this.onItemClick, this.reactions, this.hasOlder, this.onReply, this.onDelete,
                this.onDismiss, this.selected, this.pressed, this.expanded, this.visible, this.focused, this.hovered,
                this.dragging, this.onRetry, this.scrollOffset);
        // The count, key factory, type lambda and row content all come from one list, so rows and
        // keys cannot disagree within a call.
        scope.n(size, keyFactory, listItemLambda, new S.a_2(-1091073711, tweetItem, true));
        // The older row uses the fixed key "older", so each call adds at most one such row, with
        // headerState passed to its content.
        if (this.listState.olderAvailable) {
            ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(this.olderLoader, 1, this.headerState);
            t.h_2.m(scope, "older", new S.a_2(-974760953, composeSlotLambda, true), 2);
        }
        return Z2.z_2.a;
    }
}
