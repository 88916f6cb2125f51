package app.chat2;

/** The friend request was sent and waits for the other side. */
public final class FriendRequested implements CloudResult {
    public static final FriendRequested INSTANCE = new FriendRequested();

    private FriendRequested() {
    }
}
