/*
 * Wraps a ContentBlock as a two-argument composable body whose behaviour depends on kind. Each
 * branch first tests the flags argument: when its two low bits equal 2 and the composer is
 * skipping, the group is skipped and content is never touched. Kinds 0 to 2 call render with FALSE
 * and flags 54. Kind 3 calls show. Any other kind runs content with two provided values in scope.
 */
package app.chat.ui;

import core.Unit;

import functions.BinaryFunction;

import lambdas.ContentBlock;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ProvidedValue;

import theme.ThemeProvider;

public final class PreviewSlot implements BinaryFunction {
    public final int kind;
    public final ContentBlock content;

    public PreviewSlot(ContentBlock content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // Example: flags 2 masked with 3 give 2, so skipping is possible. Flags 0 or 3
                    // give other values, and the content is always rendered.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Branches 0, 1 and 2 are identical, so these kinds differ only in name.
                        content.render(Boolean.FALSE, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        content.render(Boolean.FALSE, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        content.render(Boolean.FALSE, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 3 calls show with flags 0 instead of render, so no Boolean argument
                        // is passed.
                        content.show(composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Provides a value built from NoRippleIndicationFactory.INSTANCE and null
                        // for ThemeProvider.LOCAL, then runs content with both in effect, passing
                        // flags 8.
                        ChangedFlags.provideLocals(new ProvidedValue[]{androidx.compose.foundation.e_2.a.a(NoRippleIndicationFactory.INSTANCE), ThemeProvider.LOCAL.provides(null)}, content, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
