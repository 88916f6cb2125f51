package app.chat2;

/** ConnectionState2 case: the update check found no newer version. */
public final class Unavailable implements ConnectionState2 {
    public static final Unavailable INSTANCE = new Unavailable();

    private Unavailable() {
    }
}
