package app.chat.ui;

/**
 * Single shared wrappers around ComposableContent's two bodies, created once when the class loads.
 * Each has its own fixed integer.
 */
public abstract class ComposableLambdas {
    public static final S.a_2 primaryLambda = new S.a_2(-1449174334, ComposableContent.primaryContent, false);
    public static final S.a_2 secondaryLambda = new S.a_2(-351362842, ComposableContent.secondaryContent, false);
}
