/*
 * Shares two S.a_2 instances, built from ComposableContent entries with fixed integer keys, plus
 * two aliases.
 */
package app.chat.ui;

public abstract class ComposableLambdas {
    public static final S.a_2 primaryLambda = new S.a_2(-1449174334, ComposableContent.primaryContent, false);
    public static final S.a_2 secondaryLambda = new S.a_2(-351362842, ComposableContent.secondaryContent, false);
    /** The remove-contact dialog's buttons (SettingsContent). */
    public static final S.a_2 actionButtonContent = primaryLambda;
    /**
     * Same instance as secondaryLambda, not a copy.
     */
    public static final S.a_2 cancelButtonContent = secondaryLambda;
}
