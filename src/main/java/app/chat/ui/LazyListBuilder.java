/*
 * Fills a lazy column with one row for each shown item, each drawn by PictureGroupRow using the
 * labels, title, reaction options, emoji filter, item content and empty callback captured at
 * construction. When showFooter is true, the rows get the list returned by a3.n_2.w0(items, 1) and
 * no trailing item is added. When it is false, the rows get the full list, and one more item
 * holding ComposeSlotLambda with the footer text and state is appended after them.
 */
package app.chat.ui;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements m3.c_2 {
    public final boolean showFooter;
    public final ReactionStore options;
    public final EmojiIndex filter;
    public final m3.e_2 itemContent;
    public final m3.a_2 onEmpty;
    public final Map labels;
    public final String title;
    public final List items;
    public final String footerText;
    public final K.b0_2 footerState;

    public LazyListBuilder(boolean showFooter, List items, Map labels, String title, ReactionStore options, EmojiIndex filter, m3.e_2 itemContent, m3.a_2 onEmpty, String footerText, K.b0_2 footerState) {
        this.showFooter = showFooter;
        this.items = items;
        this.labels = labels;
        this.title = title;
        this.options = options;
        this.filter = filter;
        this.itemContent = itemContent;
        this.onEmpty = onEmpty;
        this.footerText = footerText;
        this.footerState = footerState;
    }

    @Override
    public final Object g(Object scopeArg) {
        t.h_2 scope = (t.h_2) scopeArg;
        n3.j_2.e(scope, "$this$LazyColumn");
        boolean showFooter = this.showFooter;
        List list = this.items;
        List shown = showFooter ? a3.n_2.w0(list, 1) : list;
        // The same shown list supplies the count and all three lambdas, so they agree index by
        // index. If one of them were given the untrimmed items while the others got the trimmed
        // list, the positions would no longer match.
        scope.n(shown.size(), new B.v_2(new SwitchFunction(7), 20, shown), new ListItemLambda(shown, 7, false), new S.a_2(-632812321, new PictureGroupRow(shown, this.labels, this.showFooter, this.title, this.options, this.filter, this.itemContent, this.onEmpty), true));
        if (!showFooter) {
            t.h_2.m(scope, null, new S.a_2(-760228490, new ComposeSlotLambda(this.footerText, this.footerState, 5), true), 3);
        }
        return Z2.z_2.a;
    }
}
