// The width bound of a link preview card (LinkCard.renderCard).
package app.chat.ui;

public final class CardBounds {
    public static final W.q MODIFIER = androidx.compose.foundation.layout.c_2.n(W.n_2.a, 0.0F, 360, 1);

    private CardBounds() {}
}
