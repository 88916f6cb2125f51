package app.chat2;

/** The answer to a friend request: {@link Friends} or {@link FriendRequested}. */
public interface CloudResult {
}
