// Bodies of ComposableSingletons (lambda1-5) and ReactionComposables entries; no caller names these entries, so they draw nothing.
package app.chat.ui;

/**
 * A final class with a private constructor whose only members are static fields, so it is read as
 * a holder and never instantiated.
 */
public final class SingletonLambdaA {
    /**
     * Twenty-four fields, e through z and then A and B, each set by its own
     * ComposableStubs.empty() call when the class is first loaded.
     */
    public static final ComposableStubs e = ComposableStubs.empty(), f = ComposableStubs.empty(), g = ComposableStubs.empty(),
            h = ComposableStubs.empty(), i = ComposableStubs.empty(), j = ComposableStubs.empty(), k = ComposableStubs.empty(),
            l = ComposableStubs.empty(), m = ComposableStubs.empty(), n = ComposableStubs.empty(), o = ComposableStubs.empty(),
            p = ComposableStubs.empty(), q = ComposableStubs.empty(), r = ComposableStubs.empty(), s = ComposableStubs.empty(),
            t = ComposableStubs.empty(), u = ComposableStubs.empty(), v = ComposableStubs.empty(), w = ComposableStubs.empty(),
            x = ComposableStubs.empty(), y = ComposableStubs.empty(), z = ComposableStubs.empty(), A = ComposableStubs.empty(),
            B = ComposableStubs.empty();

    private SingletonLambdaA() {}
}
