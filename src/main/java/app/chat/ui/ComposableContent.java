// Bodies of ComposableLambdas: the TextButton labels of the remove-contact dialog (SettingsContent).
package app.chat.ui;

public final class ComposableContent {
    public static final ComposableStubs primaryContent = ComposableStubs.text(3, R.string.action_remove);
    public static final ComposableStubs secondaryContent = ComposableStubs.text(3, R.string.surface_cancel);

    private ComposableContent() {}
}
