/*
 * Holds one ComposableLambda wrapping ButtonLabels.shared, created once when the class is first
 * initialised.
 */
package app.chat.ui;

import lambdas.ComposableLambda;

public abstract class RowLambdas {
    public static final ComposableLambda cachedLambda;

    static {
        ButtonLabels buttonLabels = ButtonLabels.shared;
        cachedLambda = new ComposableLambda(833284797, buttonLabels, false);
    }
}
