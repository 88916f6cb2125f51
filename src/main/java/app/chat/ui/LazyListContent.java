/*
 * Builds lazy list or grid content from a list plus three loosely typed values whose meaning
 * depends on mode. Mode 0 fills a LazyColumn with a fixed self row followed by one row per item;
 * any other mode fills a LazyVerticalGrid with one cell per item. The types of data, primary and
 * secondary must match the mode, or the casts throw ClassCastException.
 */
package app.chat.ui;

import app.call.CallActionLambda;
import app.ui.Callback;
import java.io.Serializable;
import java.util.List;

public final class LazyListContent implements m3.c_2 {
    public final int mode;
    public final List items;
    public final Serializable data;
    public final Object primary;
    public final Object secondary;
    public final m3.c_2 callback;

    public LazyListContent(List list, Serializable serializable, Object primary, Object secondary, m3.c_2 callback, int mode) {
        this.mode = mode;
        this.items = list;
        this.data = serializable;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        Serializable data = this.data;
        Z2.z_2 unit = Z2.z_2.a;
        switch (this.mode) {
            case 0: {
                t.h_2 listScope = (t.h_2) obj;
                n3.j_2.e(listScope, "$this$LazyColumn");
                String value = (String) data;
                String secondValue = (String) primary;
                String thirdValue = (String) secondary;
                m3.c_2 callback = this.callback;
                // The self row is added first under the key self, so it sits above every item row.
                t.h_2.m(listScope, "self", new S.a_2(1568580951, new SelfRowContent(value, secondValue, thirdValue, callback), true), 2);
                List list = this.items;
                // Count, key, content type and row content all come from the same list, so they
                // stay aligned by index.
                listScope.n(list.size(), new ListItemLambda(5, list), new ListItemLambda(list, 6, false), new S.a_2(-632812321, new BotListContent(list, value, callback), true));
                return unit;
            }
            default: {
                u.h_2 gridScope = (u.h_2) obj;
                n3.j_2.e(gridScope, "$this$LazyVerticalGrid");
                List list = this.items;
                int size = list.size();
                Callback keyFactory = new Callback(list, 20);
                CallActionLambda contentType = new CallActionLambda(list, 3);
                ListItemContent content = new ListItemContent(list, (String[]) data, (ReactionStore) primary, (EmojiIndex) secondary, this.callback);
                S.a_2 itemContent = new S.a_2(2139080155, content, true);
                u.g_2 interval = new u.g_2(keyFactory, contentType, u.p_2.g, itemContent);
                // One interval covering every item is registered, joining the key factory, content
                // type, u.p_2.g and item content.
                gridScope.c.a(size, interval);
                gridScope.d = true;
                return unit;
            }
        }
    }
}
