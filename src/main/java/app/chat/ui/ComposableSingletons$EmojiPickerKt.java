// Composable lambdas of the emoji picker's header: the search field's placeholder and the close button's icon.
package app.chat.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class ComposableSingletons$EmojiPickerKt {
    public static final S.a_2 lambda1 = ComposableStubs.text(2, R.string.strip_search_hint).lambda(-719455046);
    public static final S.a_2 lambda2 = ComposableStubs.icon(CloseKt.getClose(Icons.Filled.INSTANCE)).lambda(1283420911);

    private ComposableSingletons$EmojiPickerKt() {}
}
