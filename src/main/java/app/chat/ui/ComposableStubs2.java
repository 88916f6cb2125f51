// The button bodies among ComposableCache's entries (RowScope content, arity 3): the invite section's buttons.
package app.chat.ui;

/**
 * Fixes arity at 3, so each entry reports getArity 3 and is drawn through d. Its static names hide
 * ComposableStubs' empty stubC to stubF: ComposableStubs2.stubC is a button label,
 * ComposableStubs.stubC draws nothing.
 */
public final class ComposableStubs2 extends ComposableStubs {
    public static final ComposableStubs2 stubC = new ComposableStubs2(R.string.cloud_action_invite, null);
    public static final ComposableStubs2 stubD = new ComposableStubs2(R.string.chat_context_copy, null);
    public static final ComposableStubs2 stubE = new ComposableStubs2(R.string.cloud_action_create_invite, null);
    public static final ComposableStubs2 stubF = new ComposableStubs2(R.string.cloud_action_redeem, null);

    private ComposableStubs2(int textRes, String text) {
        super(3, textRes, text, null);
    }
}
