// Bodies of ComposableSingletons.lambda6 (the no-peer card's button, ChatUi.ActionButton) and ReactionComposables entries
// no caller names (these draw nothing).
package app.chat.ui;

public final class SingletonLambdaB {
    public static final ComposableStubs e = ComposableStubs.text(3, R.string.button_open_settings);
    public static final ComposableStubs f = ComposableStubs.empty(), g = ComposableStubs.empty(), h = ComposableStubs.empty(),
            i = ComposableStubs.empty(), j = ComposableStubs.empty(), k = ComposableStubs.empty(), l = ComposableStubs.empty(),
            m = ComposableStubs.empty(), n = ComposableStubs.empty(), o = ComposableStubs.empty(), p = ComposableStubs.empty(),
            q = ComposableStubs.empty(), r = ComposableStubs.empty(), s = ComposableStubs.empty(), t = ComposableStubs.empty();

    private SingletonLambdaB() {}
}
