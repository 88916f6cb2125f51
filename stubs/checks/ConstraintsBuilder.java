// Stand-in: Compose's InlineClassHelperKt.throwIllegalStateException under another name.
package checks;

public final class ConstraintsBuilder {
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
