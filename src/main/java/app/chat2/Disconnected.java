package app.chat2;

/** ConnectionState2 case: the update host could not be reached. */
public final class Disconnected implements ConnectionState2 {
    public static final Disconnected INSTANCE = new Disconnected();

    private Disconnected() {
    }
}
