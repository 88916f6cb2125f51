package app.transfer;

/**
 * The active link was lost.
 */
public final class Gone implements Attachment {
    public static final Gone INSTANCE = new Gone();

    private Gone() {
    }

    @Override
    public final String toString() {
        return "Gone";
    }
}
