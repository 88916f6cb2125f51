/*
 * Wraps one CloudImage as a MessageIdFlow value that is equal to another ReadyState when their
 * images are equal.
 */
package app.chat2;

import n3.Intrinsics;

public final class ReadyState implements MessageIdFlow {
    public final CloudImage image;

    public ReadyState(final CloudImage image) {
        super();
        this.image = image;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        final ReadyState readyState = (ReadyState) other;
        // areEqual lets two null images compare equal.
        return Intrinsics.areEqual(this.image, readyState.image);
    }

    @Override
    public final int hashCode() {
        // Requires image to be non-null, since this calls image.hashCode() directly.
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(image=" + this.image + ")";
    }
}
