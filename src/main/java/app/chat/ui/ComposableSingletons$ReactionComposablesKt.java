// Composable lambdas FeedbackScreenContent reads: the clear button of the search field and the retry button of a failed operation.
package app.chat.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class ComposableSingletons$ReactionComposablesKt {
    public static final S.a_2 trailingIconContent = ComposableStubs.icon(CloseKt.getClose(Icons.Filled.INSTANCE)).lambda(-1412880536);
    public static final S.a_2 errorButtonContent = ComposableStubs.text(3, R.string.chat_op_retry).lambda(1508143245);

    private ComposableSingletons$ReactionComposablesKt() {}
}
